/*
 * Reacts to the outcome of a permission request: subclasses supply onGranted, while the blocked
 * and denied cases have default handling. onBlocked, onJustBlocked and onDenied share one logging
 * pattern. Only when Logger2.loggingEnabled is set, they build a line from a header followed by a
 * separator and each permission in the given list, and pass it to Logger2.log; every StringBuilder
 * and Iterator call goes through LibraryCallDispatcher or ApiDispatcher2. onJustBlocked hands on
 * to onDenied, and onDenied also shows a short toast, so both paths end in the toast. Any
 * throwable raised on the way leaves the method unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PermissionCallbacks implements Serializable, PermissionListener {
  public abstract void onGranted();

  /**
   * Only logs the blocked permissions and returns false when it completes; context is not used
   * here.
   */
  public boolean onBlocked(final Context context, final ArrayList<String> blocked) {
    try {
      Object[] args;
      if (Logger2.loggingEnabled) {
        StringBuilder builder = new StringBuilder();
        String header = StringDecoder.decodeWide(-1812227969, new byte[] {}, 755195200, 1391749284, -1826858780,false);
        // The argument array has length 1 when the number parsed from the StringDecoder result is
        // positive, else length 0. The store below succeeds only when that length is 1 and the
        // index computed next is 0; any other combination raises an
        // ArrayIndexOutOfBoundsException, which reaches rethrow.
        args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
        // The index is 1 when this parsed number is above 1, else 0. The same parse also sizes the
        // argument arrays of the iterator, hasNext, next and toString calls, giving them length 1
        // or 0.
        int headerIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
        args[headerIndex] = header;
        LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        // Walks the list passed in; an empty list skips the loop, so the logged line is just the
        // header.
        Iterator iterator = (Iterator) ApiDispatcher2.dispatchApi(blocked, ApiDispatcher2.listIterator, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
        while ((Boolean) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorHasNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0])) {
          String permission = (String) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
          // Each permission is preceded by the separator, so for two entries the line reads
          // header, separator, first, separator, second.
          String separator = StringDecoder.decodeWide(-1110348689, -764662694, 1616412989, new byte[] {}, -496769712,false);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int separatorIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[separatorIndex] = separator;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int permissionIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[permissionIndex] = permission;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        }

        // The finished text goes to Logger2.log only inside the loggingEnabled branch; with
        // logging off the method just returns false.
        Logger2.log((String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderToString, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]));
      }
    } catch (Throwable e) {
      // Lets any throwable, checked or not, leave the method as it was raised rather than wrapped.
      throw rethrow(e);
    }

    return false;
  }

  /**
   * Logs justBlocked the same way onBlocked logs its list, then delegates deniedPermissions to
   * onDenied, so overriding onDenied changes this path too.
   */
  public void onJustBlocked(final Context context, final ArrayList<String> justBlocked, final ArrayList<String> deniedPermissions) {
    try {
      Object[] args;
      if (Logger2.loggingEnabled) {
        StringBuilder builder = new StringBuilder();
        String header = StringDecoder.decodeWide(753617379, 542338975, new byte[] {}, -180609230, -1487437546,false);
        args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
        int headerIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
        args[headerIndex] = header;
        LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        Iterator iterator = (Iterator) ApiDispatcher2.dispatchApi(justBlocked, ApiDispatcher2.listIterator, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
        while ((Boolean) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorHasNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0])) {
          String permission = (String) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
          String separator = StringDecoder.decodeWide(-1110348689, -764662694, 1616412989, new byte[] {}, -496769712,false);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int separatorIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[separatorIndex] = separator;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int permissionIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[permissionIndex] = permission;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        }

        Logger2.log((String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderToString, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]));
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }

    // Runs outside the logging branch, so the denial handling happens whether or not logging is
    // on; it is skipped only if a logging step throws.
    this.onDenied(context, deniedPermissions);
  }

  /**
   * Logs the denied list, then shows a toast with a fixed message; the list never changes the
   * toast text.
   */
  public void onDenied(final Context context, final ArrayList<String> deniedPermissions) {
    try {
      Object[] args;
      if (Logger2.loggingEnabled) {
        StringBuilder builder = new StringBuilder();
        String header = StringDecoder.decode(new byte[] {}, 78341259, -1820899821,false);
        args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
        int headerIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
        args[headerIndex] = header;
        LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        Iterator iterator = (Iterator) ApiDispatcher2.dispatchApi(deniedPermissions, ApiDispatcher2.listIterator, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
        while ((Boolean) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorHasNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0])) {
          String permission = (String) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.iteratorNext, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]);
          String separator = StringDecoder.decodeWide(-1110348689, -764662694, 1616412989, new byte[] {}, -496769712,false);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int separatorIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[separatorIndex] = separator;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
          args = new Object[Integer.parseInt(StringDecoder.decodeWide(new byte[] {}, -70172973, -1877012383, 1495305626, 527752424,false)) > 0 ? 1 : 0];
          int permissionIndex = (Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0);
          args[permissionIndex] = permission;
          LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, args);
        }

        Logger2.log((String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderToString, new Object[Integer.parseInt(StringDecoder.decodeFlagged(226875099, -863289376, new byte[] { 81 }, 1315894935,false)) > 1 ? 1 : 0]));
      }

      // The toast is built and shown even when logging is off. Duration 0 is Toast.LENGTH_SHORT,
      // and Toast.makeText needs a thread with a Looper, usually the main thread.
      String message = StringDecoder.decode(new byte[] {}, 1824142921, 1755288253,false);
      LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.toastMakeText, new Object[] { context, message, 0 }), LibraryCallDispatcher.toastShow, new Object[0]);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased, so nothing is cast at run time and
    // checked exceptions pass without a throws clause. The RuntimeException return type lets
    // callers write throw rethrow(e), so the compiler treats the catch block as ending the method.
    throw (T) thrown;
  }
}
