/*
 * Holds one content entry (an index, image URL, link URL and title) as a Serializable value object
 * whose properties can be filled by tag name through set. set compares an incoming tag against
 * entries of the fields array and routes the value to the matching setter, so fields must hold the
 * tag names before set is called. getContentTitle substitutes a decoded fallback string when the
 * title is empty, while toString prints the raw values, each after a decoded label and followed by
 * a quote. Library calls go through LibraryCallDispatcher, and failures are rethrown unchanged.
 */
package unnamed;

import java.io.Serializable;

public class ContentItem implements Serializable {
  public String idx;
  public String imageUrl;
  public String linkUrl;
  /**
   * Starts empty, yet set indexes into it, so with this default every call to set throws
   * ArrayIndexOutOfBoundsException. It must be replaced by an array long enough for the positions
   * set reads, which reach index 3 or 4.
   */
  public String[] fields = {};
  public String contentTitle;


  /**
   * Checks in a fixed order: idx, image URL, link URL, then title. The first match wins, so a tag
   * listed twice in fields only reaches the earlier setter. A tag that matches none of the checked
   * entries changes nothing.
   */
  public void set(String tag, String value) {
    try {
      // Each position read from fields is picked by a decoded comparison, so the tag-to-property
      // mapping depends on those values as well as on the array contents.
      String idxField = fields[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0];
      Object[] idxArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      idxArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = tag;
      // The fields entry is the receiver of the equality check and tag is its argument, so the
      // check reads the stored name, not the caller's tag, as the target.
      if((Boolean) LibraryCallDispatcher.dispatch(idxField, LibraryCallDispatcher.STRING_EQUALS, idxArgs)){
        setIdx(value);
      }else{
        // The image position is 1 or 0 depending on the decoded comparison.
        String imageField = fields[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
        Object[] imageArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
        imageArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = tag;
        if((Boolean) LibraryCallDispatcher.dispatch(imageField, LibraryCallDispatcher.STRING_EQUALS, imageArgs)){
          setImageUrl(value);
        }else{
          // The link position is 2 or 1. If it lands on the same slot as the image check, a tag
          // matching that slot is taken by the image branch first.
          String linkField = fields[Integer.parseInt(ObfuscatedStrings.decodeText(-1161555624, 1786950551, new byte[]{}, 410621540, false)) > 1 ? 2 : 1];
          Object[] linkArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
          linkArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = tag;
          if((Boolean) LibraryCallDispatcher.dispatch(linkField, LibraryCallDispatcher.STRING_EQUALS, linkArgs)){
            setLinkUrl(value);
          }else if((Boolean) LibraryCallDispatcher.dispatch(fields[Integer.parseInt(ObfuscatedStrings.decodeString(-46018331, 753750299, new byte[]{}, 2140007038, 2110736229, false)) <= 4 ? 3 : 4], LibraryCallDispatcher.STRING_EQUALS, new Object[]{tag})){
            setContentTitle(value);
          }
        }
      }
    } catch (Throwable throwable) {
      // Failures, including an out-of-range index into fields, leave unchanged.
      throw rethrow(throwable);
    }
  }

  public String getIdx() {
    return idx;
  }

  public void setIdx(String idx) {
    this.idx = idx;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  /**
   * Asks the dispatcher's empty-text check about contentTitle. When that check reports empty, a
   * decoded fallback string is returned and the field itself is left as is.
   */
  public String getContentTitle() {
    try {
      Object[] isEmptyArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      isEmptyArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) <= 1 ? 0 : 1] = contentTitle;
      if((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, isEmptyArgs)){
        return ObfuscatedStrings.decodeValue(new byte[0], 30512202, 201801047, false);
      }else {
        return contentTitle;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setContentTitle(String contentTitle) {
    this.contentTitle = contentTitle;
  }

  @Override
  public String toString() {
    try {
      // Appends, for each of idx, imageUrl, linkUrl and contentTitle, a decoded label, the raw
      // value and a single quote, then a closing brace. contentTitle is read directly, so the
      // fallback from getContentTitle does not appear here.
      StringBuilder builder = new StringBuilder();
      String idxLabel = ObfuscatedStrings.decodeText(new byte[]{}, -390569933, 101651499, -565948599, false);
      Object[] idxLabelArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      idxLabelArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = idxLabel;
      // Each dispatcher result is assigned back to builder, so every append continues the same
      // chain.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, idxLabelArgs);
      Object[] idxArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      idxArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = idx;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, idxArgs);
      Object[] quoteArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      // Passed as a char, so the char-append call is used rather than the string one.
      quoteArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = '\'';
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_CHAR, quoteArgs);
      String imageUrlLabel = ObfuscatedStrings.decodeText(new byte[]{}, 1230462821, -2041882105, -353550425, false);
      Object[] imageUrlLabelArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      imageUrlLabelArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = imageUrlLabel;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, imageUrlLabelArgs);
      Object[] imageUrlArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-265471134, new byte[]{}, 1548798251, 1973175404, false)) > 0 ? 1 : 0];
      imageUrlArgs[Integer.parseInt(ObfuscatedStrings.decodeString(-143450451, -605776310, 134900511, -617247576, new byte[]{}, false)) > 1 ? 1 : 0] = imageUrl;
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, imageUrlArgs);
      // From here on, argument arrays are built inline rather than sized by decoded comparisons.
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_CHAR, new Object[]{'\''});
      String linkUrlLabel = ObfuscatedStrings.decodeString(-633966953, new byte[]{}, 81770628, -823912378, -1797597176, false);
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{linkUrlLabel});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{linkUrl});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_CHAR, new Object[]{'\''});
      String contentTitleLabel = ObfuscatedStrings.decodeValue(618987506, 2092174656, new byte[]{}, false);
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{contentTitleLabel});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{contentTitle});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_CHAR, new Object[]{'\''});
      builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_APPEND_CHAR, new Object[]{'}'});
      // The empty argument array means toString is called with no arguments.
      return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is; the return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
