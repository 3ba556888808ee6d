/*
 * Checks that a ResponseData whose nested mvoStatHistInfoDTO holds a value survives Java
 * serialization, so the nested object must be Serializable too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ResponseDataTest {
    @Test
    public void responseWithHistoryRoundTripsThroughSerialization() throws Exception {
        ResponseData data = new ResponseData();
        data.mvoStatHistInfoDTO.rcvNo = "R1";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        // Reads the bytes back into a new object and checks the nested field through its getter.
        ResponseData read = (ResponseData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("R1", read.getMvoStatHistInfoDTO().rcvNo);
    }
}
