/*
 * Formats byte arrays in rows of sixteen bytes, each with an uppercase hex column and a character
 * column; hexDumpRange and the two-argument hexDump both delegate to the single-array hexDump.
 */
package org.alvivik.mobile.authenticator;

import app.pattern.TextDecoder;

public class HexDump
{
    private static final String DUMP_TAG = TextDecoder.decode("");

    private static final int MAX_DUMP_LENGTH = 4000;

    static public void hexDumpRange( byte[] data, int offset, int length )
    {
        // System.arraycopy throws IndexOutOfBoundsException if offset plus length runs past data.
        byte[] truncatedData = new byte[length];
        System.arraycopy( data, offset, truncatedData, 0, length );
        hexDump( truncatedData );
    }

    static public void hexDump( String msg, byte[] data )
    {
        hexDump( data );
    }

    static public void hexDump( byte[] data )
    {
        if ( data == null )
            return;

        int len = data.length;
        int rows = ( len / 16 );

        // The loop runs rows + 1 times: for 20 bytes, rows is 1, so row 0 covers bytes 0–15 and
        // row 1 has totalLen 4; for exactly 32 bytes, the third row has totalLen 0.
        for ( int row = 0; row <= rows; row++ )
        {
            int offset = row * 16;
            StringBuffer hexBuffer = new StringBuffer( 83 );
            int totalLen = Math.min( 16, len - offset );

            for ( int idx = 0; idx < totalLen; idx++ )
            {
                // Masking with 0xf after the shift removes sign extension: byte -1 shifts to -1,
                // masks to 15 and prints as F.
                char c0 = Character.forDigit( data[offset + idx] >> 4 & 0xf, 16 );
                char c1 = Character.forDigit( data[offset + idx] & 0xf, 16 );
                hexBuffer.append( Character.toUpperCase( c0 ) );
                hexBuffer.append( Character.toUpperCase( c1 ) );
                hexBuffer.append( ':' );
            }

            // pad the hex part of a short last row
            for( int fillIdx = 16; fillIdx >= totalLen; fillIdx-- )
            	hexBuffer.append( PatternManager.decode( "" ) );

            for ( int idx = 0; idx < totalLen; idx++ )
            {
                if ( Character.isISOControl( (char) data[offset + idx] ) )
                    hexBuffer.append( '.' );
                else
                    hexBuffer.append( (char) data[offset + idx] );
            }
        }
    }

    static public void hexDumpMessage( String msg )
    {
    }
}
