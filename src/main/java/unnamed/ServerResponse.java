package unnamed;

import java.io.Serializable;

public class ServerResponse
extends ResponseBase
implements Serializable {
    public String[] fields = {};
    public String fileSeq;

    public String getFileSeq() {
        return this.fileSeq;
    }

    public void set(String name, String value) {
        try {
            String field = this.fields[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0];
            int call = LibraryCallDispatcher.decodedConstant178;
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) <= 1 ? 0 : 1] = name;
            if ((Boolean) LibraryCallDispatcher.dispatch(field, call, arguments)) {
                setFileSeq(value);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setFileSeq(String string) {
        this.fileSeq = string;
    }

    @Override
    public String toString() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            Object object = StringDecoder.decodeWithFourKeys(-393098653, 1201409129, -669357766, 256473339, new byte[]{}, false);
            int call = LibraryCallDispatcher.decodedConstant062;
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0] = object;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, call, arguments);
            object = this.fileSeq;
            call = LibraryCallDispatcher.decodedConstant062;
            arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0] = object;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, call, arguments);
            call = LibraryCallDispatcher.decodedConstant078;
            arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0] = '\'';
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, call, arguments);
            object = StringDecoder.decodeWithTwoKeys(new byte[]{}, 1172105062, -2036287328, false);
            call = LibraryCallDispatcher.decodedConstant062;
            arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0] = object;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, call, arguments);
            int seq = this.seq;
            call = LibraryCallDispatcher.decodedConstant089;
            arguments = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysDataFirst(new byte[]{}, -915284893, 1294230461, 1528594497, -1343775663, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeWithFourKeys(-569360347, 2055113184, 635595849, 1563218517, new byte[]{}, false)) > 1 ? 1 : 0] = seq;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, call, arguments);
            String string = StringDecoder.decodeWithFourKeys(1308503524, -824526377, 1038568823, 2081835650, new byte[]{}, false);
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            string = this.requestId;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            string = StringDecoder.decodeWithThreeKeys(1045279437, 881472806, 675576210, new byte[]{}, false);
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            string = this.responseYn;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            string = StringDecoder.decodeWithThreeKeysDataThird(252237929, 1428190551, new byte[]{}, 590171678, false);
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            string = this.message;
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant062, new Object[]{string});
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            stringBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant078, new Object[]{'}'});
            return (String) LibraryCallDispatcher.dispatch(stringBuilder, LibraryCallDispatcher.decodedConstant080, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
