/*
 * Holds a response made of a code, a message and a nested record of status-history values, all
 * plain Strings that can be filled by setters or by name through set(fieldName, value). Each
 * set(...) compares the name with entries of its own public fields array through MethodDispatcher
 * and, on the first match, writes one property. Both fields arrays start empty, so set(...) throws
 * before comparing anything until a caller assigns a filled array. toString appends labels from
 * EncodedStrings and each value followed by a quote, ending with a closing brace. Any failure
 * inside set(...) or toString leaves through sneakyThrow unwrapped.
 */
package unnamed;

import java.io.Serializable;

public class ResponseData implements Serializable {
	
	/**
	 * Written by setMessage, either directly or when set(...) matches the message key; it stays
	 * null until then.
	 */
	public String message;
	public String responseCd;

	
	/**
	 * Created when a ResponseData is constructed, with that ResponseData as its enclosing
	 * instance, because StatHistInfo is an inner class; toString calls this object's toString
	 * directly.
	 */
	public StatHistInfo mvoStatHistInfoDTO = new StatHistInfo();
	
	public String getMessage() {
		return this.message;
	}

	
	public StatHistInfo getMvoStatHistInfoDTO() {
		return this.mvoStatHistInfoDTO; 
	}

	
	public String getResponseCd() {
		return this.responseCd;
	}
	
	// Keys compared against the field name passed to set(...)
	public String[] fields = new String[] {};
	
	public void set(String fieldName, String value) {
		try {
			String[] fields = this.fields;
			int argIndex = 1;
			// The key index is 1 or 0, depending on whether the parsed result of
			// EncodedStrings.decodeWithThreeKeys exceeds 1. Integer.parseInt throws
			// NumberFormatException when that result is not a decimal integer, and the catch below
			// rethrows it.
			String skippedKey = fields[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407,
					new byte[]{}, false)) > 1 ? 1 : 0];
			// This operation id goes to MethodDispatcher.invoke with the key as target. The result
			// is cast to Boolean and unboxed, so a null result throws NullPointerException and a
			// non-Boolean one throws ClassCastException.
			int equalsId = MethodDispatcher.STRING_EQUALS;
			// The array length and the slot that receives fieldName each come from a parsed
			// number, giving 1 or 0. A length of 0, or a slot past the end, makes the store throw
			// ArrayIndexOutOfBoundsException. The same pair of expressions recurs before every
			// dispatched call in this class.
			Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = fieldName;
			// A name matching the first key changes nothing
			if (!(Boolean) MethodDispatcher.invoke(skippedKey, equalsId, args)) {
				// Reached only when fieldName did not match the first key. The responseCd key
				// index uses the same parsed number that sizes args: 1 when it is positive, 0
				// otherwise.
				String responseCdKey = this.fields[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
						-944034528, -302787260, false)) > 0 ? 1 : 0];
				// equalsId and args are rebuilt rather than reused, so each dispatched comparison
				// gets its own argument array.
				equalsId = MethodDispatcher.STRING_EQUALS;
				args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
						-944034528, -302787260, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false))
						> 1 ? 1 : 0] = fieldName;
				if ((Boolean) MethodDispatcher.invoke(responseCdKey, equalsId, args)) {
					// The first match wins. If the same string sits at several indices, responseCd
					// is set and the message key is never compared.
					setResponseCd(value);
				} else {
					// The message key index is 2 or 3, picked by comparing a third parsed number
					// with 3.
					String messageKey = this.fields[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(565678147, new byte[]{},
							-2019885558, 708092279, false)) <= 3 ? 2 : 3];
					equalsId = MethodDispatcher.STRING_EQUALS;
					args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{},
							-293137876, -944034528, -302787260, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{},
							false)) <= 1 ? 0 : argIndex] = fieldName;
					// When no key matches, neither property changes and set returns normally.
					if ((Boolean) MethodDispatcher.invoke(messageKey, equalsId, args)) {
						setMessage(value);
					}
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions from the dispatcher or the parse leave unwrapped, even though set
			// declares none.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * The plain setters store the value as given, null included. set(...) reaches setMessage and
	 * setResponseCd only after a key comparison succeeds.
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setMvoStatHistInfoDTO(StatHistInfo mvoStatHistInfoDTO) {
		this.mvoStatHistInfoDTO = mvoStatHistInfoDTO;
	}

	public void setResponseCd(String responseCd) {
		this.responseCd = responseCd;
	}
	
	@Override
	public String toString() {
		try {
			StringBuilder builder = new StringBuilder();
			// The output order is: a label, the nested record's toString text, a label,
			// responseCd, a quote, a label, message, a quote and a closing brace.
			String label = EncodedStrings.decodeWithFourKeys(409092218, -1250809747,
					new byte[]{}, 912727216,
					-1214943777, false);
			// Each append is a MethodDispatcher.invoke call with the builder as target. Its result
			// is cast back and reassigned, so the chain continues on whatever builder the
			// dispatcher returns.
			int appendId = MethodDispatcher.APPEND_STRING;
			Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = label;
			builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
			// After setMvoStatHistInfoDTO(null), this call throws NullPointerException, which the
			// catch rethrows.
			String histInfo = mvoStatHistInfoDTO.toString();
			appendId = MethodDispatcher.APPEND_STRING;
			args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = histInfo;
			builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
			label = EncodedStrings.decodeWithTwoKeys(-1642871154, -738534210,
					new byte[]{}, false);
			appendId = MethodDispatcher.APPEND_STRING;
			args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = label;
			builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
			String responseCd = this.responseCd;
			appendId = MethodDispatcher.APPEND_STRING;
			args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = responseCd;
			builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
			// The single quote is passed as a char under APPEND_CHAR, while labels and values use
			// APPEND_STRING.
			appendId = MethodDispatcher.APPEND_CHAR;
			args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(380252885, new byte[]{}, -293137876,
					-944034528, -302787260, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decodeWithThreeKeys(1818027478, -2091351125, -1293829407, new byte[]{}, false)) > 1
					? 1 : 0] = '\'';
			builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
			label = EncodedStrings.decodeWithTwoKeys(-1882881652, 630982784,
					new byte[]{}, false);
			// From here on, inline one-element arrays replace the sized args arrays, with the
			// argument at slot 0.
			builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING,
					new Object[]{label});
			String message = this.message;
			// The calls nest innermost first: append message, append a quote, append the closing
			// brace, then TO_STRING, whose result is cast to String and returned.
			return (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
					MethodDispatcher.APPEND_STRING, new Object[]{message}),
					MethodDispatcher.APPEND_CHAR, new Object[]{'\''}), MethodDispatcher.APPEND_CHAR,
					new Object[]{'}'}), MethodDispatcher.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as is. The
		// RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
		throw (T) thrown;
	}
	
	
	/**
	 * Holds fifteen String properties that can be filled by name through set(...) or by setters,
	 * and rendered by toString. As an inner class, each instance keeps a reference to the
	 * ResponseData that created it, so it can only be created through one.
	 */
	public class StatHistInfo implements Serializable {
		public String rcvNo;
		public String mvoDgre;
		public String mvoStatSeq;
		public String lstYn;
		public String mvoSttcd;
		public String movpsEmpNo;
		public String engnrNm;
		public String engnrHndphNo;
		public String ptnGnrNm;
		public String emmvReqSvcNm;
		public String vcno;
		public String crdttm;
		public String emmvDlngSttcd;
		public String mvoReqDttm;
		public String mobilUseXcptnYn;
		
		// Keys compared against the field name passed to set(...)
		public String[] fields = new String[] {};
		
		/**
		 * Compares fieldName with fields entries in a fixed chain and calls only the first
		 * matching setter. The first four indices are computed, at most 4, and the rest are the
		 * literals 4 through 14. A name that matches nothing therefore reads fields[14], so the
		 * array needs at least 15 entries. A shorter array works only for names matched before the
		 * missing index.
		 */
		public void set(String fieldName, String value) {
			try {
				// The index is 1 or 0, by whether the parsed number exceeds 1. The same number
				// also picks the slot for fieldName in every args array here.
				String rcvNoKey = fields[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false))
						> 1 ? 1 : 0];
				int equalsId = MethodDispatcher.STRING_EQUALS;
				Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = fieldName;
				if ((Boolean) MethodDispatcher.invoke(rcvNoKey, equalsId, args)) {
					setRcvNo(value);
				} else {
					// The mvoDgre key index uses the same expression that sizes args: 1 when that
					// parsed number is positive, otherwise 0.
					String mvoDgreKey = fields[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
							new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
					equalsId = MethodDispatcher.STRING_EQUALS;
					args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
							new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = fieldName;
					if ((Boolean) MethodDispatcher.invoke(mvoDgreKey, equalsId, args)) {
						setMvoDgre(value); 
					} else {
						// The choice is reversed here: index 2 when the parsed number exceeds 1,
						// otherwise 1.
						String mvoStatSeqKey = fields[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, -2129338708, 1662405352,
								false)) > 1 ? 2 : 1];
						equalsId = MethodDispatcher.STRING_EQUALS;
						args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555,
								1781951030, new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1
								: 0] = fieldName;
						if ((Boolean) MethodDispatcher.invoke(mvoStatSeqKey, equalsId, args)) {
							setMvoStatSeq(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[Integer.parseInt(EncodedStrings.decodeWithFourKeys(139146452,
								1259450589, -564944626, new byte[]{}, 392711298, false)) > 4 ? 4 : 3],
								MethodDispatcher.STRING_EQUALS, new Object[]{fieldName})) {
							// Reached when fieldName equals fields[4] or fields[3]. The index is 4
							// only when a fourth parsed number exceeds 4.
							setLstYn(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[4], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							// From here, each key index is a literal that matches the property's
							// position in the field declarations, counting from 0. For example,
							// mvoSttcd is the fifth field and is compared with fields[4].
							setMvoSttcd(value);	
						} else if ((Boolean) MethodDispatcher.invoke(fields[5], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setMovpsEmpNo(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[6], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setEngnrNm(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[7], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setEngnrHndphNo(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[8], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setPtnGnrNm(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[9], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setEmmvReqSvcNm(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[10], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setVcno(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[11], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setCrdttm(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[12], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setEmmvDlngSttcd(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[13], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							setMvoReqDttm(value);
						} else if ((Boolean) MethodDispatcher.invoke(fields[14], MethodDispatcher.STRING_EQUALS,
								new Object[]{fieldName})) {
							// There is no fallback branch, so a name matching no key leaves every
							// property unchanged.
							setMobilUseXcptnYn(value);
						}
					}
				}
			} catch (Throwable thrown) {
				// Rethrows through the instance sneakyThrow defined at the end of this class.
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Each setter stores its argument unchanged, null included. set(...) routes a matched name
		 * to exactly one of them.
		 */
		public void setCrdttm(String crdttm) {
			this.crdttm = crdttm;
		}

		public void setEmmvDlngSttcd(String emmvDlngSttcd) {
			this.emmvDlngSttcd = emmvDlngSttcd;
		}

		public void setEmmvReqSvcNm(String emmvReqSvcNm) {
			this.emmvReqSvcNm = emmvReqSvcNm;
		}

		public void setEngnrHndphNo(String engnrHndphNo) {
			this.engnrHndphNo = engnrHndphNo;
		}

		public void setEngnrNm(String engnrNm) {
			this.engnrNm = engnrNm;
		}

		public void setLstYn(String lstYn) {
			this.lstYn = lstYn;
		}

		public void setMobilUseXcptnYn(String mobilUseXcptnYn) {
			this.mobilUseXcptnYn = mobilUseXcptnYn;
		}

		public void setMovpsEmpNo(String movpsEmpNo) {
			this.movpsEmpNo = movpsEmpNo;
		}

		public void setMvoDgre(String mvoDgre) {
			this.mvoDgre = mvoDgre;
		}

		public void setMvoReqDttm(String mvoReqDttm) {
			this.mvoReqDttm = mvoReqDttm;
		}

		public void setMvoStatSeq(String mvoStatSeq) {
			this.mvoStatSeq = mvoStatSeq;
		}

		public void setMvoSttcd(String mvoSttcd) {
			this.mvoSttcd = mvoSttcd;
		}

		public void setPtnGnrNm(String ptnGnrNm) {
			this.ptnGnrNm = ptnGnrNm;
		}

		public void setRcvNo(String rcvNo) {
			this.rcvNo = rcvNo;
		}

		public void setVcno(String vcno) {
			this.vcno = vcno;
		}		
		
		@Override
		public String toString() {
			try {
				// For each of the fifteen properties, in declaration order, this appends a label
				// from EncodedStrings, the value and a quote. It ends with a closing brace.
				StringBuilder builder = new StringBuilder();
				String label = EncodedStrings.decodeWithThreeKeys(-937185320, -808343566, 237826714,
						new byte[]{}, false);
				// The first two properties use the sized args arrays, as in the outer class. From
				// mvoStatSeq on, appends are nested in pairs with inline arrays.
				int appendId = MethodDispatcher.APPEND_STRING;
				Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = label;
				builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
				// A local copy of the field is appended. It holds the same reference, so the
				// output reflects the value at this moment.
				String rcvNo = this.rcvNo;
				appendId = MethodDispatcher.APPEND_STRING;
				args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = rcvNo;
				builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
				appendId = MethodDispatcher.APPEND_CHAR;
				args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = '\'';
				builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
				label = EncodedStrings.decodeWithThreeKeys(1421633838,
						new byte[]{}, -2117516102, -1285794357,
						false);
				appendId = MethodDispatcher.APPEND_STRING;
				args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = label;
				builder = (StringBuilder) MethodDispatcher.invoke(builder, appendId, args);
				String mvoDgre = this.mvoDgre;
				appendId = MethodDispatcher.APPEND_STRING;
				args = new Object[Integer.parseInt(EncodedStrings.decodeWithFourKeys(-475592263, 757067555, 1781951030,
						new byte[]{}, -1447019520, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1833578268, -14038995, false)) > 1 ? 1 : 0] = mvoDgre;
				// The inner call appends mvoDgre and the outer call appends the quote. Each later
				// property follows this label, value, quote shape.
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						appendId, args), MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithThreeKeys(-1512362603,
						new byte[]{},
						102768142, 254353212, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				// mvoStatSeq and the later properties are read straight from the fields, with no
				// local copy.
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{mvoStatSeq}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithThreeKeys(new byte[]{}, -1709025319,
						1529285118, -1111358436, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{lstYn}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithFourKeys(new byte[]{},
						-1618637040, 1714877987, -706677513, 1674037697, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{mvoSttcd}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithFourKeys(1953607171,
						new byte[]{}, -1991414197,
						1906667437, 1853917734, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{movpsEmpNo}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithTwoKeys(new byte[]{},
						-824525221, -1023008113, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{engnrNm}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithTwoKeys(new byte[]{}, 1282285269, -1801169854, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{engnrHndphNo}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithThreeKeys(-1167919637, -218794623,
						new byte[]{}, 1524067402, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{ptnGnrNm}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithFourKeys(-389443006, 2046374884,
						new byte[]{}, -59069058,
						-667065073, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{emmvReqSvcNm}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithFourKeys(180311498, -107377539, -1190267131,
						new byte[]{}, -250377625, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{vcno}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithTwoKeys(105023377, 1328294306,
						new byte[]{}, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{crdttm}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithTwoKeys(-1533863156, -2128310273,
						new byte[]{},
						false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{emmvDlngSttcd}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithTwoKeys(new byte[]{}, -799689356, -228820371, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				builder = (StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{mvoReqDttm}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''});
				label = EncodedStrings.decodeWithFourKeys(-388271920,
						new byte[]{},
						-133346669, -1378293663, 976118192, false);
				builder = (StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{label});
				// The last property's quote is followed by the closing brace. The builder's text
				// then comes back through TO_STRING, cast to String.
				return (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder,
						MethodDispatcher.APPEND_STRING, new Object[]{mobilUseXcptnYn}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'\''}),
						MethodDispatcher.APPEND_CHAR, new Object[]{'}'}),
						MethodDispatcher.TO_STRING, new Object[0]);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}		

		/**
		 * Each getter returns the stored reference, which is null until a setter or a successful
		 * set(...) match assigns it.
		 */
		public String getCrdttm() {
			return this.crdttm;
		}

		public String getEmmvDlngSttcd() {
			return this.emmvDlngSttcd;
		}

		public String getEmmvReqSvcNm() {
			return this.emmvReqSvcNm;
		}

		public String getEngnrHndphNo() {
			return this.engnrHndphNo;
		}

		public String getEngnrNm() {
			return this.engnrNm;
		}

		public String getLstYn() {
			return this.lstYn;
		}

		public String getMobilUseXcptnYn() {
			return this.mobilUseXcptnYn;
		}

		public String getMovpsEmpNo() {
			return this.movpsEmpNo;
		}

		public String getMvoDgre() {
			return this.mvoDgre;
		}

		public String getMvoReqDttm() {
			return this.mvoReqDttm;
		}

		public String getMvoStatSeq() {
			return this.mvoStatSeq;
		}

		public String getMvoSttcd() {
			return this.mvoSttcd;
		}

		public String getPtnGnrNm() {
			return this.ptnGnrNm;
		}

		public String getRcvNo() {
			return this.rcvNo;
		}

		public String getVcno() {
			return this.vcno;
		}
		
		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// This instance-level copy behaves like the static one in ResponseData, and lets code
			// in this inner class rethrow without declaring checked exceptions.
			throw (T) thrown;
		}
	}
}
