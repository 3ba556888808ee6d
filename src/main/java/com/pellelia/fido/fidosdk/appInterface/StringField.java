/*
 * Runtime-visible field annotation carrying string constraints: a type tag, minimum, maximum and
 * exact length, and a null-check flag, all defaulting to empty, zero or false.
 */
package com.pellelia.fido.fidosdk.appInterface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringField
{
	String type() default "";

	int minLength() default 0;

	int maxLength() default 0;

	int length() default 0;

	boolean nullCheck() default false;
}
