/*
 * Checks generated build constants and resource ids: BuildConfig must agree with its own package
 * and build type, and R ids must be unique and grouped by nested class.
 */
package com.ek288.app;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
    @Test
    public void buildConfigMatchesItsPackageAndBuildType() {
        assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void resourceIdsAreUniqueAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (var field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The second-highest byte of a class's first field sets its type, so
                    // 0x7f040003 gives 0x04, and no other class may reuse it.
                    typeByte = id >> 16 & 0xff;
                    assertTrue(types.add(typeByte));
                }
                assertEquals(typeByte, id >> 16 & 0xff);
                assertTrue(ids.add(id));
            }
        }
    }
}
