/*
 * Walks each nested class of R by reflection and checks every field's id against that layout,
 * within each class and across classes.
 */
package air.com.xueleyou.idiomstory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {
    // Each id is 0xPPTTEEEE: package 0x7f, one type byte per nested class, entries 0..n-1.
    @Test
    void idsFollowPackageTypeEntryLayout() throws IllegalAccessException {
        Set<Integer> typeBytesSeen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            Set<Integer> typeBytes = new HashSet<>();
            Set<Integer> entries = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(0x7f, id >>> 24, name + " package byte");
                typeBytes.add(id >>> 16 & 0xff);
                int entry = id & 0xffff;
                // Entries below the field count with no repeats must cover exactly 0..n-1, so
                // three fields with entries 0, 1, 3 fail on 3.
                assertTrue(entry < fields.length && entries.add(entry), name + " entry gap or repeat");
            }
            assertTrue(typeBytes.size() <= 1, type.getSimpleName() + " mixes type bytes " + typeBytes);
            // addAll returns false if an earlier class already claimed this byte, while a
            // fieldless class adds nothing and passes.
            assertTrue(typeBytesSeen.addAll(typeBytes) || typeBytes.isEmpty(),
                    type.getSimpleName() + " shares its type byte " + typeBytes);
        }
    }
}
