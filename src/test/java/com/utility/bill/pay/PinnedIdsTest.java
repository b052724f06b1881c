/*
 * Uses reflection to check that every static int constant in each hand-written id class equals the
 * field of the same name in its paired R class. check walks the id class's declared fields and
 * looks each name up in the R class, so a resource that is renamed or renumbered fails this test.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The numbers the Ids classes hard-code are the ids aapt gives the resources of the same names. */
public class PinnedIdsTest {

    @Test
    public void everyHardCodedIdNamesItsResource() throws Exception {
        check(ViewIds.class, R.id.class);
        check(LayoutIds.class, R.layout.class);
        check(StringIds.class, R.string.class);
        check(ColorResources.class, R.color.class);
        check(DrawableResources.class, R.drawable.class);
        check(DrawableIds.class, R.raw.class);
        check(MipmapIds.class, R.mipmap.class);
        check(StyleIds.class, R.style.class);
    }

    private static void check(Class<?> ids, Class<?> resources) throws Exception {
        int count = 0;
        for (Field field : ids.getDeclaredFields()) {
            // Only static int fields are compared. If the R class has no field of that name,
            // getField throws NoSuchFieldException, and that fails the test as well.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            assertEquals(ids.getSimpleName() + "." + field.getName(),
                    field.getInt(null), resources.getField(field.getName()).getInt(null));
            count++;
        }
        // The count guard stops an id class with no int constants from passing without comparing
        // anything.
        assertTrue(ids.getSimpleName() + " holds ids", count > 0);
    }
}
