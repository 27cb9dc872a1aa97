/*
 * Checks by reflection that every nested type of R holds only public static final int fields whose
 * ids all sit in the 0x7f package, never repeat within a type, and share one type byte that no
 * other type uses, with exactly six types contributing a byte.
 */
package com.elrerio.hspots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsInItsOwnTypeByte() throws Exception {
        // Maps each type byte to the first nested type that claimed it, so a second claimant is
        // caught.
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            String name = type.getSimpleName();
            Set<Integer> ids = new HashSet<>();
            // Stays null until the type's first field fixes the byte that all its later fields
            // must match.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String where = name + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(where + " is not public static final",
                        Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                assertEquals(where + " is not an int", int.class, field.getType());
                int id = field.getInt(null);
                assertEquals(where + " is not a 0x7f package id", 0x7f, id >>> 24);
                assertTrue(where + " repeats an id", ids.add(id));
                if (typeByte == null) {
                    // The type byte is bits 16 to 23, so 0x7f0a0003 yields 0x0a.
                    typeByte = (id >> 16) & 0xff;
                    String other = typeBytes.put(typeByte, name);
                    assertTrue(name + " shares its type byte with " + other, other == null);
                }
                assertEquals(where + " leaves its type's range", (int) typeByte, (id >> 16) & 0xff);
            }
        }
        // Types with no fields never add a byte, so this counts only the nested types that declare
        // at least one id.
        assertEquals(6, typeBytes.size());
    }
}
