/*
 * Carries scan options: two exclusion flags, a root-check scope and a timeout. The options are set
 * through a chained Builder and can be sent between processes as a Parcelable. Builder values are
 * copied in once at build time. Only the four primitive fields go into the Parcel, so an
 * unparceled copy has a null Context.
 */
package com.telsarix.v3mobileplus.interfaces;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * OptionsElement.java
 * 
 * MPL 옵션을 위한 클래스
 */
public class OptionsElement implements Parcelable {

	/**
	 * Both flags start false; the initializer names only exceptionAppsOn, but a boolean field
	 * defaults to false anyway.
	 */
	boolean threatDeletedAppsOn, exceptionAppsOn = false;
	int rootCheckScope = 0;
	int timeout = 0;
	/**
	 * Never written to the Parcel, so getContext returns null on a copy made by CREATOR.
	 */
	Context context;

	/**
	 * Leaves rootCheckScope at 0, whereas Builder defaults it to 7.
	 */
	protected OptionsElement() {
	}

	/**
	 * Copies every Builder value once, so later setter calls on the same Builder do not change
	 * this element.
	 */
	private OptionsElement(Builder builder) {
		this.context = builder.getContext();
		this.threatDeletedAppsOn = builder.getExcludeDeletedApps();
		this.exceptionAppsOn = builder.getExcludeExceptionAppsOn();
		this.rootCheckScope = builder.getRootCheckScope();
		this.timeout = builder.getTimeOut();
	}

	/**
	 * 빌더 클래스
	 * 
	 * OptionsElement 객체 생성을 위한 클래스
	 */
	public static class Builder {

		private Context context;
		private boolean threatAppsOn;
		private boolean exceptionAppsOn;
		/**
		 * Used as-is unless setRootCheckScope is called. An element built with no setters
		 * therefore has scope 7, timeout 0 and both flags false.
		 */
		private int rootCheckScope = 7;
		private int timeout = 0;

		public Builder(Context context) {
			this.context = context;
		}

		private Context getContext() {
			return this.context;
		}

		public Builder setExcludeDeletedApps(boolean threatAppsOn) {
			this.threatAppsOn = threatAppsOn;
			return this;
		}

		private boolean getExcludeDeletedApps() {
			return this.threatAppsOn;
		}

		public Builder setExcludeExceptionApps(boolean exceptionAppsOn) {
			this.exceptionAppsOn = exceptionAppsOn;
			return this;
		}

		private boolean getExcludeExceptionAppsOn() {
			return this.exceptionAppsOn;
		}

		public Builder setRootCheckScope(int rootCheckScope) {
			this.rootCheckScope = rootCheckScope;
			return this;
		}
		
		private int getRootCheckScope() {
			return this.rootCheckScope;
		}
		
		public Builder setTimeOut(int timeout) {
			this.timeout = timeout;
			return this;
		}
	
		private int getTimeOut() {
			return this.timeout;
		}

		/**
		 * Each call makes a new element from the current Builder state, so one Builder can produce
		 * several elements.
		 */
		public OptionsElement build() throws IllegalStateException {
			return new OptionsElement(this);
		}

	}

	public Context getContext() {
		return context;
	}

	public boolean isExcludeDeletedApps() {
		return threatDeletedAppsOn;
	}

	public boolean isExcludeExceptionsApps() {
		return exceptionAppsOn;
	}

	public int getRootCheckScope() {
		return rootCheckScope;
	}
	
	public int getTimeout(){
		return timeout;
	}

	@Override
	public String toString() {
		return "{threatDeletedAppsOn : " + threatDeletedAppsOn
				+ ", exceptionAppsOn : " + exceptionAppsOn
				+ ", rootCheckScope : " + rootCheckScope + ", timeout : "+timeout
				+ "}";
	}

	/**
	 * Reads in the same order writeToParcel writes: byte, byte, int, int. Any nonzero byte reads
	 * back as true.
	 */
	protected OptionsElement(Parcel in) {
		threatDeletedAppsOn = in.readByte() != 0x00;
		exceptionAppsOn = in.readByte() != 0x00;
		rootCheckScope = in.readInt();
		timeout = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (threatDeletedAppsOn ? 0x01 : 0x00));
		dest.writeByte((byte) (exceptionAppsOn ? 0x01 : 0x00));
		dest.writeInt(rootCheckScope);
		dest.writeInt(timeout);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Used by Parcel readers, including createTypedArrayList-style calls, to rebuild elements
	 * through the Parcel constructor.
	 */
	public static final Parcelable.Creator<OptionsElement> CREATOR = new Parcelable.Creator<OptionsElement>() {
		@Override
		public OptionsElement createFromParcel(Parcel in) {
			return new OptionsElement(in);
		}

		@Override
		public OptionsElement[] newArray(int size) {
			return new OptionsElement[size];
		}
	};
}
