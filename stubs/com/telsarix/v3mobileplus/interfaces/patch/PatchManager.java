package com.telsarix.v3mobileplus.interfaces.patch;

/*
 * Stand-in for the V3 Mobile Plus SDK's patch-alarm manager; the code only names it as a type.
 */
public class PatchManager {
}
