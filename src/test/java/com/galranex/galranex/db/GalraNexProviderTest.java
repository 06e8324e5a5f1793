package com.galranex.galranex.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalraNexProviderTest {
    @Test
    public void valuesSetThroughTheContentUriAreReadBackAndReplaced() {
        assertEquals("", DBUtil.getAgeForJaldevel());
        DBUtil.setAgeForJaldevel("25-34");
        DBUtil.setAgeForJaldevel("35-44");
        assertEquals("35-44", DBUtil.getAgeForJaldevel());
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.galranex.galranex/prefTable/getPValue"), null, "key=?", new String[] {"Key_AgeForJaldevel"}, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void otherPathsAreRefused() {
        ContentValues v = new ContentValues();
        v.put("key", "k");
        assertThrows(UnsupportedOperationException.class, () -> RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Uri.parse("content://com.galranex.galranex/prefTable/getPValue"), v));
    }
}
