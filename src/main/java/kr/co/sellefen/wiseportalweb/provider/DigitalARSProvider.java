/*
 * Inherits all FileProvider behavior unchanged under its own class name.
 */
package kr.co.sellefen.wiseportalweb.provider;

import androidx.core.content.FileProvider;

public class DigitalARSProvider extends FileProvider {
}
