/*
 * Checks the no-op pieces around DataWrapper: the wrapper holds its object as is at size 1, the
 * encoders report failure without writing, and the pass-through transform hands back the same
 * resource.
 */
package com.a.a.d.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.a.a.d.b.Resource;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class DataWrapperTest {

    @Test
    public void wrapsAnyObjectAtSizeOne() {
        Object data = new Object();
        Resource resource = new DataWrapper(data);
        assertSame(data, resource.get());
        assertEquals(1, resource.getSize());
    }

    @Test(expected = NullPointerException.class)
    public void rejectsNull() {
        new DataWrapper(null);
    }

    @Test
    public void emptyEncodersWriteNothingAndFail() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertFalse(EmptyEncoder.getInstance().encode("data", out));
        assertFalse(ResourceEncoder.getInstance().encode(new DataWrapper("data"), out));
        // Both encoders share one stream, so a size of 0 shows that neither wrote a byte.
        assertEquals(0, out.size());
    }

    @Test
    public void passThroughReturnsTheResourceUnchanged() {
        Resource resource = new DataWrapper("data");
        // The 10 x 20 size is arbitrary, and assertSame demands the very same instance.
        assertSame(resource, PassThroughTransform.getInstance().transform(resource, 10, 20));
    }
}
