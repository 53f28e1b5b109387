/*
 * Resolves each type/name argument through reflection to the static int in the matching nested R
 * class, printing it as eight hex digits.
 */
import air.com.xueleyou.idiomstory.R;

// Looks up ids by type/name, as Android's lookup by name does for an app:
// java -cp target/classes example/ResourceIds.java string/app_name layout/main
public final class ResourceIds {
    public static void main(String[] args) {
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                // With no slash the type part is empty, so the lookup fails and the not-found line
                // is printed.
                Class<?> type = Class.forName(R.class.getName() + "$" + arg.substring(0, Math.max(slash, 0)));
                int id = type.getField(arg.substring(slash + 1)).getInt(null);
                System.out.printf("%s = 0x%08x%n", arg, id);
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": no such resource");
            }
        }
    }
}
