/*
 * Holds the case, price, link and text strings for three promotional cards, plus a show flag, all
 * as public fields with plain accessors. The set method routes a name to one of thirteen setters
 * by comparing it against entries of the fields array in a fixed order, so fields works as a key
 * table that must be filled before set is called. toString joins strings from StringDecoder with
 * every card value and the flag. Both methods make their string and builder calls through
 * LibraryCallDispatcher (and once ApiCallDispatcher), and turn any failure into an undeclared
 * rethrow of the original throwable.
 */
package unnamed;

import java.io.Serializable;

/**
 * Implements Serializable, so every non-transient field here, the fields key table included, is
 * written with a serialized instance.
 */
public class PromoCardData implements Serializable {
	public String card1Case;
	public String card1LinkUrl;
	public String card1Price;
	public String card1Text;
	public String card2Case;
	public String card2CompleteCase;
	public String card2LinkUrl;
	public String card2ProcessingCase;
	public String card2Text;
	public String card3Case;
	public String card3LinkUrl;
	public String card3Price;
	public String card3Text;
	/**
	 * Nothing in this class writes isShow: set has no branch for it and there is no setter, so it
	 * changes only through direct assignment; toString prints it last.
	 */
	public boolean isShow;
	/**
	 * Key table read by set; it starts empty, and set reads positions up to 12, so it needs at
	 * least thirteen entries or set can throw ArrayIndexOutOfBoundsException. Positions 4 to 12
	 * must hold the keys for card2Case, card2ProcessingCase, card2CompleteCase, card2LinkUrl,
	 * card2Text, card3Case, card3Price, card3LinkUrl and card3Text in that order; the four card1
	 * keys are looked up at positions chosen at run time within 0 to 3.
	 */
	public String[] fields = {};
	/**
	 * Plain getters with no lookup through fields; each returns whatever set or the setter last
	 * stored, which may be null.
	 */
	public String getCard1Case() {return card1Case;}
	public String getCard1LinkUrl() {return card1LinkUrl;}
	public String getCard1Price() {return card1Price;}
	public String getCard1Text() {return card1Text;}
	public String getCard2Case() {return card2Case;}
	public String getCard2CompleteCase() {return card2CompleteCase;}
	public String getCard2LinkUrl() {return card2LinkUrl;}
	public String getCard2ProcessingCase() {return card2ProcessingCase;}
	public String getCard2Text() {return card2Text;}
	public String getCard3Case() {return card3Case;}
	public String getCard3LinkUrl() {return card3LinkUrl;}
	public String getCard3Price() {return card3Price;}
	public String getCard3Text() {return card3Text;}
	// Stores value in the property whose key in fields matches name.
	public void set(String name, String value) {
		// The branches test keys in order and stop at the first equal one, so if two entries of
		// fields hold the same key only the earlier branch's setter runs, and a name that matches
		// no key leaves the object unchanged.
		try {
			// The index is chosen at run time: 1 when the number parsed from the StringDecoder
			// result is greater than 1, else 0. Integer.parseInt throws NumberFormatException if
			// that result is not an integer, and the catch below passes it on.
			String key = this.fields[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0];
			int method = LibraryCallDispatcher.STRING_EQUALS;
			// The array length is 1 when the parsed value is positive and 0 otherwise; the next
			// line writes name at index 1 or 0 by a separate test, so the two parsed values must
			// agree for that store to stay in bounds.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = name;
			// The dispatcher's result is cast to Boolean and unboxed, so a null result raises
			// NullPointerException and a non-Boolean one ClassCastException, both going through
			// the catch.
			if((Boolean) LibraryCallDispatcher.dispatch(key, method, args)) {setCard1Case(value);}
			else {
				// Index 1 when the parsed value is positive, else 0, using the same test that
				// sizes the args arrays; a match here sets card1Price, which comes before
				// card1LinkUrl in the key order.
				String key1 = this.fields[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
				int method1 = LibraryCallDispatcher.STRING_EQUALS;
				Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = name;
				if((Boolean) LibraryCallDispatcher.dispatch(key1, method1, args1)) {setCard1Price(value);}
				else {
					// The local fields shadows the field only for this lookup and refers to the
					// same array, so later branches reading this.fields see the same entries.
					String[] fields = this.fields;
					int index = Integer.parseInt(StringDecoder.decodeLong(-1361913888, 1266607838, 1366171334, -1273859795, new byte[]{}, false));
					// Index 2 when the parsed value exceeds 1, else 1.
					String key2 = fields[index > 1 ? 2 : 1];
					int method2 = LibraryCallDispatcher.STRING_EQUALS;
					Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
					args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = name;
					// After this branch the card1Text key is read at position 2 or 3 by a run-time
					// test, and the remaining nine keys at fixed positions 4 through 12, each
					// compared with name through a single-element argument array.
					if((Boolean) LibraryCallDispatcher.dispatch(key2, method2, args2)) {setCard1LinkUrl(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[Integer.parseInt(StringDecoder.decode(64156928, new byte[]{}, 146326484, 377924346, false)) > 2 ? 3 : 2], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard1Text(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[4], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard2Case(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[5], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard2ProcessingCase(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[6], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard2CompleteCase(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[7], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard2LinkUrl(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[8], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard2Text(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[9], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard3Case(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[10], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard3Price(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[11], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard3LinkUrl(value);}
					else if((Boolean) LibraryCallDispatcher.dispatch(this.fields[12], LibraryCallDispatcher.STRING_EQUALS, new Object[]{name})) {setCard3Text(value);}
				}
			}
		} catch(Throwable thrown) {
			// Every failure, including index, parse and cast errors and whatever the dispatcher
			// throws, leaves set as the original throwable. A setter runs only after its
			// comparison succeeds and nothing follows it, so a failed call sets no field.
			throw rethrow(thrown);
		}
	}
	/**
	 * Setters store the value as given, null included, and are the targets set routes to; calling
	 * one directly skips the key lookup.
	 */
	public void setCard1Case(String card1Case) {this.card1Case = card1Case;}
	public void setCard1LinkUrl(String card1LinkUrl) {this.card1LinkUrl = card1LinkUrl;}
	public void setCard1Price(String card1Price) {this.card1Price = card1Price;}
	public void setCard1Text(String card1Text) {this.card1Text = card1Text;}
	public void setCard2Case(String card2Case) {this.card2Case = card2Case;}
	public void setCard2CompleteCase(String card2CompleteCase) {this.card2CompleteCase = card2CompleteCase;}
	public void setCard2LinkUrl(String card2LinkUrl) {this.card2LinkUrl = card2LinkUrl;}
	public void setCard2ProcessingCase(String card2ProcessingCase) {this.card2ProcessingCase = card2ProcessingCase;}
	public void setCard2Text(String card2Text) {this.card2Text = card2Text;}
	public void setCard3Case(String card3Case) {this.card3Case = card3Case;}
	public void setCard3LinkUrl(String card3LinkUrl) {this.card3LinkUrl = card3LinkUrl;}
	public void setCard3Price(String card3Price) {this.card3Price = card3Price;}
	public void setCard3Text(String card3Text) {this.card3Text = card3Text;}
	/**
	 * For each of the thirteen card fields this appends a StringDecoder string, the field value
	 * and a quote character, in the order card1Case, card1Price, card1LinkUrl, card1Text,
	 * card2Case, card2ProcessingCase, card2CompleteCase, card2LinkUrl, card2Text, card3Case,
	 * card3Price, card3LinkUrl, card3Text. It then appends one more decoded string, isShow and a
	 * closing brace.
	 */
	@Override public String toString() {
		try {
			StringBuilder builder = new StringBuilder();
			// The strings are decoded on every call rather than cached, so each toString runs
			// fourteen decodes on top of the ones inside the index tests.
			String label = StringDecoder.decode(new byte[]{}, 108995635, 1997872935, -1112327760, false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = label;
			// builder is reassigned from each dispatch result, so every later append acts on
			// whatever object the dispatcher returned rather than on the builder first created.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, args);
			String card1Case = this.card1Case;
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = card1Case;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, args1);
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			// A char, not a String, is stored here, which is why this append uses
			// STRING_BUILDER_APPEND_CHAR.
			args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = '\'';
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, args2);
			String label1 = StringDecoder.decodeLong(932780636, 1647089672, 1146983064, new byte[]{}, 692624954, false);
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = label1;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, args3);
			String card1Price = this.card1Price;
			Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{}, 1194886425, -1379931015, -1805452315, 387707036, false)) > 0 ? 1 : 0];
			args4[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1854408765, 1503387590, -1929792794, false)) > 1 ? 1 : 0] = card1Price;
			// Two appends are nested: the inner call adds the price and its result feeds the outer
			// call, which adds the quote. The same pattern repeats for every later field.
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, args4), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label2 = StringDecoder.decode(new byte[]{}, 1837698268, 394222866, 1055052237, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label2});
			String card1LinkUrl = this.card1LinkUrl;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1LinkUrl}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label3 = StringDecoder.decodeShort(675176854, -2006691327, new byte[]{}, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label3});
			String card1Text = this.card1Text;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card1Text}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label4 = StringDecoder.decode(1231695070, new byte[]{}, 1224343916, -138662555, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label4});
			String card2Case = this.card2Case;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2Case}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label5 = StringDecoder.decode(new byte[]{}, 1945354697, 1662797772, 514299464, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label5});
			String card2ProcessingCase = this.card2ProcessingCase;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2ProcessingCase}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label6 = StringDecoder.decodeLong(-1596543310, -783612783, -1982783266, new byte[]{}, -332350988, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label6});
			String card2CompleteCase = this.card2CompleteCase;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2CompleteCase}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label7 = StringDecoder.decode(-1926525071, 672255719, 774312379, new byte[]{}, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label7});
			String card2LinkUrl = this.card2LinkUrl;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2LinkUrl}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label8 = StringDecoder.decodeLong(-739893574, new byte[]{}, 1546826328, -1032618241, 882961333, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label8});
			String card2Text = this.card2Text;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card2Text}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label9 = StringDecoder.decodeLong(911447609, 1273006030, -28468879, new byte[]{}, -1810875510, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label9});
			String card3Case = this.card3Case;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card3Case}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label10 = StringDecoder.decodeLong(-1286095742, new byte[]{}, 226504047, -404481955, 1212197375, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label10});
			String card3Price = this.card3Price;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card3Price}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label11 = StringDecoder.decodeLong(1571373170, -1679369129, new byte[]{}, 1600316650, -184491706, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label11});
			String card3LinkUrl = this.card3LinkUrl;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card3LinkUrl}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label12 = StringDecoder.decode(-1709304592, new byte[]{}, 2057532380, 883916801, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label12});
			String card3Text = this.card3Text;
			builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{card3Text}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'\''});
			String label13 = StringDecoder.decodeLong(-1955489108, 894130027, -2096606875, new byte[]{}, 1435788966, false);
			builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{label13});
			boolean isShow = this.isShow;
			// isShow is appended through ApiCallDispatcher with STRING_BUILDER_APPEND_BOOLEAN, the
			// only call here not made through LibraryCallDispatcher; the closing brace is added
			// next, and STRING_BUILDER_TO_STRING produces the returned String.
			return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) ApiCallDispatcher.dispatch(builder, ApiCallDispatcher.STRING_BUILDER_APPEND_BOOLEAN, new Object[]{isShow}), LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR, new Object[]{'}'}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
		} catch(Throwable thrown) {
			// Same rethrow as in set, so toString can pass on checked exceptions from the
			// dispatchers without declaring them.
			throw rethrow(thrown);
		}
	}
	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// unchanged. The declared RuntimeException return type only lets callers write throw
		// rethrow(...) as a statement that ends the branch; the method never actually returns.
		throw (T) thrown;
	}
}
