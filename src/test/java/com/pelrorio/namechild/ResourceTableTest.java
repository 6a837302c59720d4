/*
 * Checks that each int constant in R resolves back to its own name. Every nested class except
 * styleable must map each static int to "com.pelrorio.namechild:type/field". Each styleable index
 * must point, within the array it indexes, at the attr its name ends with.
 */
package com.pelrorio.namechild;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The hand-written R and the compiled resource table agree on every id. */
@RunWith(AppTestRunner.class)
public class ResourceTableTest {

    @Test
    public void everyRFieldNamesItsResource() throws Exception {
        Resources res = TestSupport.context().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds attr arrays and index values, not resource ids, so the second test
            // checks it separately.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field f : type.getDeclaredFields()) {
                // Non-static and non-int fields are skipped.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    assertEquals(f.toString(), "com.pelrorio.namechild:" + type.getSimpleName() + "/" + f.getName(),
                            res.getResourceName(f.getInt(null)));
                }
            }
        }
    }

    @Test
    public void everyStyleableIndexNamesItsAttr() throws Exception {
        Resources res = TestSupport.context().getResources();
        for (Field f : R.styleable.class.getDeclaredFields()) {
            String name = f.getName();
            if (f.getType() == int.class) {
                // A field Foo_bar names the array Foo before its first underscore and the attr bar
                // after it. The test expects Foo[value of Foo_bar] to resolve to attr/bar.
                int[] attrs = (int[]) R.styleable.class.getDeclaredField(name.substring(0, name.indexOf('_'))).get(null);
                assertEquals(name, "com.pelrorio.namechild:attr/" + name.substring(name.indexOf('_') + 1),
                        res.getResourceName(attrs[f.getInt(null)]));
            }
        }
    }
}
