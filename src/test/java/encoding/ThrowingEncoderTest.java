/*
 * Checks that ThrowingEncoder refuses any value with an EncodingException naming the value's
 * runtime class; passing null as the second argument shows that argument is not needed before the
 * throw.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import org.junit.Test;

public class ThrowingEncoderTest {
    @Test
    public void throwsNamingTheType() throws Exception {
        try {
            ThrowingEncoder.INSTANCE.encode(42, null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Integer", e.getMessage());
        }
    }
}
