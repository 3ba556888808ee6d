package com.pellelia.fido.fidosdk.appInterface;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;

import java.lang.reflect.Field;

/**
 * Base of the messages exchanged with the link app: the message code, and checkFields, which
 * validates every {@link StringField} of the message against its type (A letters, N digits,
 * AN letters and digits, ANS any printable), length, minLength/maxLength and nullCheck.
 */
public class ApplicationTransaction {

	protected int code;

	public ApplicationTransaction(int code) {
		this.code = code;
	}

	public void checkFields() throws IllegalAccessException, InvalidParameterException {
		for (Class<?> c = getClass(); c != null && c != ApplicationTransaction.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				StringField rule = field.getAnnotation(StringField.class);
				if (rule == null) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(this);
				String name = getClass().getSimpleName() + "." + field.getName();
				if (value == null) {
					if (rule.nullCheck()) {
						throw new InvalidParameterException(name + " is null");
					}
					continue;
				}
				String text = value.toString();
				if (rule.length() > 0 && text.length() != rule.length()) {
					throw new InvalidParameterException(name + " length " + text.length() + " != " + rule.length());
				}
				if (rule.minLength() > 0 && text.length() < rule.minLength()) {
					throw new InvalidParameterException(name + " shorter than " + rule.minLength());
				}
				if (rule.maxLength() > 0 && text.length() > rule.maxLength()) {
					throw new InvalidParameterException(name + " longer than " + rule.maxLength());
				}
				if (!matchesType(rule.type(), text)) {
					throw new InvalidParameterException(name + " is not of type " + rule.type());
				}
			}
		}
	}

	private static boolean matchesType(String type, String text) {
		switch (type) {
			case "A":
				return text.matches("[A-Za-z]*");
			case "N":
				return text.matches("[0-9]*");
			case "AN":
				return text.matches("[A-Za-z0-9]*");
			case "ANS":
				return text.matches("[\\x20-\\x7E]*");
			default:
				return true;
		}
	}
}
