package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import o.FieldNameReader;
import o.JsonInput;
import o.PaymentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Wave13Test {

    /**
     * The QR payment adapter routes each member by its number in the name table: a JSON boolean in
     * a string field is kept as text, an explicit null clears the field, and unknown members are
     * skipped whole.
     */
    @Test
    public void qrPaymentAdapterReadsMembersByTheirNumbers() throws Exception {
        String[] names = new String[117];
        names[8] = "crc";
        names[26] = "amount";
        names[101] = "iban";
        ModelTypeAdapter adapter = new ModelTypeAdapter(null, new FieldNameReader(names), null);

        PaymentModel model = (PaymentModel) adapter.read(new JsonInput(new StringReader(
                "{\"crc\":\"A1\",\"extra\":{\"x\":[1,2]},\"amount\":true,\"iban\":null}")));

        assertEquals("A1", model.crc);
        assertEquals("true", model.amount);
        assertNull(model.iban);
    }
}
