// Stand-in for ZXing's QRCodeWriter under its obfuscated name: hands on to com.google.zxing.qrcode.QRCodeWriter.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0O0OOO0b.O000O0O00OO0OO0OO0Ob.O000O0O0O0O0OOOO0O0b;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class O000O0O00OO0O0OOOO0b_2 {
    /** encode */
    public Matrix O000O0O00OO0O0OOO0Ob(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return new Matrix(new QRCodeWriter().encode(contents, format, width, height));
    }

    /** ZXing's BitMatrix. */
    public static class Matrix {
        private final BitMatrix bits;

        Matrix(BitMatrix bits) {
            this.bits = bits;
        }

        /** get(x, y): whether the module is dark. */
        public boolean O000O0O00OO0OO0OOO0b(int x, int y) {
            return bits.get(x, y);
        }
    }
}
