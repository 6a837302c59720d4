/*
 * Converts between byte arrays and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '='
 * padding) using two lookup tables that the static initializer fills when the class loads. encode
 * takes the input three bytes at a time and writes four characters per group, padding the last
 * group. decode first squeezes whitespace out of a private char copy, then rebuilds three bytes
 * from each four-character group; only the last group may hold padding, and malformed input makes
 * it return null.
 */
package com.pelrorio.namechild.utils;

public final class Base64Codec {
    /**
     * Sizes the decode table and bounds the check in isBase64Char, so characters at or above 128
     * are rejected before any table lookup.
     */
    private static final int MAX_ASCII = 128;
    private static final int ALPHABET_SIZE = 64;
    private static final int BITS_PER_GROUP = 24;
    private static final int BYTE_BITS = 8;
    private static final int TWO_BYTE_BITS = 16;
    private static final int DECODE_GROUP_SIZE = 4;
    /**
     * The sign bit of a byte; encode tests it to know when a right shift has copied ones into the
     * high bits.
     */
    private static final int NEGATIVE_BIT = -128;
    private static char PAD = '=';

    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for anything outside the alphabet, including
     * '=' and whitespace.
     */
    private static byte[] DECODE_TABLE = new byte[MAX_ASCII];
    private static char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

    static {
        int i;
        for (i = 0; i < MAX_ASCII; i++) {
            // Every code starts out invalid, so only the entries set below are accepted.
            DECODE_TABLE[i] = -1;
        }
        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // e is a running index into ENCODE_TABLE; it reaches 62 after the digits, which leaves the
        // last two slots for '+' and '/'.
        byte e = 0;
        byte j;
        for (j = 0; j <= 25; j++) {
            ENCODE_TABLE[e++] = (char) ('A' + j);
        }
        byte h = 0;
        for (j = 26; j <= 51; j++) {
            ENCODE_TABLE[e++] = (char) ('a' + h++);
        }
        h = 0;
        for (j = 52; j <= 61; j++) {
            ENCODE_TABLE[e++] = (char) ('0' + h++);
        }
        ENCODE_TABLE[e] = '+';
        e = (byte) (e + 1);
        ENCODE_TABLE[e] = '/';
    }

    public static byte[] decode(String string) {
        if (string == null) {
            return null;
        }
        char[] base64 = string.toCharArray();
        // Only the first len characters of base64 are meaningful from here on; the tail keeps
        // leftover characters that are never read.
        int len = removeWhitespace(base64);

        // Only whole groups of four are accepted, so the padding is required: "AQ" without "=="
        // returns null.
        if (len % DECODE_GROUP_SIZE != 0) {
            return null;
        }
        int numberQuadruple = (len / DECODE_GROUP_SIZE);

        // Empty input, or input that is only whitespace, decodes to an empty array rather than to
        // null.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte decodedData[] = new byte[numberQuadruple * 3];

        int i = 0;
        int sIndex = 0;
        int eIndex = 0;
        // Every group except the last must be four alphabet characters; an '=' here fails
        // isBase64Char and the whole decode returns null.
        for (i = 0; i < numberQuadruple - 1; i++) {
            char char1 = base64[sIndex++];
            char char2 = base64[sIndex++];
            char char3 = base64[sIndex++];
            char char4 = base64[sIndex++];
            if (!isBase64Char(char1) || !isBase64Char(char2) || !isBase64Char(char3)
                    || !isBase64Char(char4)) {
                return null;
            }
            byte bit1 = DECODE_TABLE[char1];
            byte bit2 = DECODE_TABLE[char2];
            byte bit3 = DECODE_TABLE[char3];
            byte bit4 = DECODE_TABLE[char4];
            // Rebuilds 24 bits from four 6-bit values; the byte casts drop high bits that belong
            // to the previous byte.
            decodedData[eIndex++] = (byte) (bit1 << 2 | bit2 >> 4);
            decodedData[eIndex++] = (byte) (bit2 << 4 | 0xf & bit3 >> 2);
            decodedData[eIndex++] = (byte) (bit3 << 6 | bit4);
        }
        // the last quadruple may end with padding
        char char1 = base64[sIndex++];
        if (isBase64Char(char1)) {
            char char2 = base64[sIndex++];
            if (isBase64Char(char2)) {
                byte bit1 = DECODE_TABLE[char1];
                byte bit2 = DECODE_TABLE[char2];

                char char3 = base64[sIndex++];
                char char4 = base64[sIndex++];

                if (!isBase64Char(char3) || !isBase64Char(char4)) {
                    if (isPad(char3) && isPad(char4)) {
                        // With "xx==" only 8 bits carry data, so the low 4 bits of the second
                        // character must be zero. For example, "AQ==" gives A=0 and Q=16, and
                        // decodes to the single byte 0<<2 | 16>>4 = 1.
                        if ((bit2 & 0xf) != 0) {
                            return null;
                        }
                        // eIndex equals i * 3 here, so the final byte lands right after the copied
                        // full groups.
                        byte tmp[] = new byte[i * 3 + 1];
                        System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                        tmp[eIndex] = (byte) (bit1 << 2 | bit2 >> 4);
                        return tmp;
                    } else if (!isPad(char3) && isPad(char4)) {
                        byte bit3 = DECODE_TABLE[char3];
                        // "xxx=" carries 16 bits of data, so the low 2 bits of the third character
                        // must be zero.
                        if ((bit3 & 0x3) != 0) {
                            return null;
                        }
                        byte tmp[] = new byte[i * 3 + 2];
                        System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                        tmp[eIndex++] = (byte) (bit1 << 2 | bit2 >> 4);
                        tmp[eIndex] = (byte) ((0xf & bit2) << 4 | 0xf & bit3 >> 2);
                        return tmp;
                    } else {
                        // Reached, for example, when the third character is '=' but the fourth is
                        // not.
                        return null;
                    }
                } else {
                    byte bit3 = DECODE_TABLE[char3];
                    byte bit4 = DECODE_TABLE[char4];
                    decodedData[eIndex++] = (byte) (bit1 << 2 | bit2 >> 4);
                    decodedData[eIndex++] = (byte) (bit2 << 4 | 0xf & bit3 >> 2);
                    decodedData[eIndex] = (byte) (bit3 << 6 | bit4);
                    return decodedData;
                }
            }
        }
        // One of the first two characters of the last group was not in the alphabet.
        return null;
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }

        // The bit count modulo 24 is 0, 8 or 16, which tells whether the last group has 3, 1 or 2
        // bytes.
        int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        // A partial group still takes four characters. For example, 5 bytes are 40 bits: one
        // triplet with remainder 16, so 8 characters ending in one '='.
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = null;

        encodedData = new char[numberQuartet * 4];

        byte k, l, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // >> sign-extends negative bytes, and the XOR clears the copied ones. For example, b1
            // = -1 gives -1 >> 2 = -1, and ^0xc0 leaves the low byte 0x3F = 63. val2 and val3
            // clear 4 and 6 bits the same way.
            byte val1 = (b1 & NEGATIVE_BIT) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = (b2 & NEGATIVE_BIT) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = (b3 & NEGATIVE_BIT) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            // k carries b1's low 2 bits and l carries b2's low 4 bits; each is shifted up to
            // become the high bits of the next character.
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }
        if (fewerThan24bits == TWO_BYTE_BITS) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex];

            k = (byte) (b1 & 0x03);
            l = (byte) (b2 & 0x0f);

            byte val1 = (b1 & NEGATIVE_BIT) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = (b2 & NEGATIVE_BIT) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex] = PAD;
        } else if (fewerThan24bits == BYTE_BITS) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = (b1 & NEGATIVE_BIT) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD;
            encodedData[encodedIndex] = PAD;
        }
        return new String(encodedData);
    }

    private static boolean isBase64Char(char c) {
        return c < MAX_ASCII && DECODE_TABLE[c] != -1;
    }

    private static boolean isPad(char c) {
        return c == PAD;
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Compacts the non-whitespace characters to the front of data in place and returns how many
     * there are.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
}
