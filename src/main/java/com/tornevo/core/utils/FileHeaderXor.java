package com.tornevo.core.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import logging.DebugLog;

public final class FileHeaderXor {
    /**
     * Created lazily by getInstance; decryptFile is the only instance method.
     */
    public static FileHeaderXor instance;

    public static boolean obfuscateFile(File file, String string) {
        try {
            String strKey = "abcdefg";
            if (AppUtils.isEmpty(string)) {
                string = "abcdefg";
            }
            // Together the two checks mean an empty key becomes the default and any non-empty key
            // is used as given.
            if (!AppUtils.isEmpty(string)) {
                strKey = string;
            }
            xorHeader(file, strKey);
            return true;
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
            e.printStackTrace();
            return false;
        }
    }

    public static boolean obfuscatePath(String string, String string2) {
        try {
            String strKey = "abcdefg";
            if (AppUtils.isEmpty(string2)) {
                string2 = "abcdefg";
            }
            if (!AppUtils.isEmpty(string2)) {
                strKey = string2;
            }
            xorHeaderAtPath(string, strKey);
            return true;
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
            e.printStackTrace();
            return false;
        }
    }

    // XORs up to the first 28 bytes of the file with the key, in place.
    public static boolean xorHeader(File file, String str) {
        try {
            if (!file.exists()) {
                return false;
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            long length = randomAccessFile.length();
            int i = 28;
            // The mapped region is capped at 28 bytes. A 10-byte file maps and changes only bytes
            // 0 to 9; an empty file maps zero bytes and is left unchanged.
            if (length < 28) {
                int length2 = (int) length;
                i = length2;
            }
            FileChannel channel = randomAccessFile.getChannel();
            MappedByteBuffer mappedByteBufferMap = channel.map(FileChannel.MapMode.READ_WRITE, 0L, i);
            for (int i2 = 0; i2 < i; i2++) {
                byte b = mappedByteBufferMap.get(i2);
                // A byte within the key's length is XORed with the key character at the same
                // position; a byte past the key's end is XORed with its own index. With a
                // 7-character key, bytes 0 to 6 use the key, byte 7 uses 7 and byte 27 uses 27.
                // The byte cast keeps only the low 8 bits of each result.
                mappedByteBufferMap.put(i2, (byte) (i2 <= str.length() - 1 ? str.charAt(i2) ^ b : i2 ^ b));
            }
            // force writes the changed bytes back to the file before the channel and the file are
            // closed.
            mappedByteBufferMap.force();
            mappedByteBufferMap.clear();
            channel.close();
            randomAccessFile.close();
            return true;
        } catch (Exception e) {
            // Any failure while opening, mapping or writing is reported as false rather than
            // thrown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Applies the same transformation as xorHeader, taking a path string instead of a File.
     */
    public static boolean xorHeaderAtPath(String str, String str2) {
        try {
            File file = new File(str);
            if (!file.exists()) {
                return false;
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            long length = randomAccessFile.length();
            int i = 28;
            if (length < 28) {
                int length2 = (int) length;
                i = length2;
            }
            FileChannel channel = randomAccessFile.getChannel();
            MappedByteBuffer mappedByteBufferMap = channel.map(FileChannel.MapMode.READ_WRITE, 0L, i);
            for (int i2 = 0; i2 < i; i2++) {
                byte b = mappedByteBufferMap.get(i2);
                mappedByteBufferMap.put(i2, (byte) (i2 <= str2.length() - 1 ? str2.charAt(i2) ^ b : i2 ^ b));
            }
            mappedByteBufferMap.force();
            mappedByteBufferMap.clear();
            channel.close();
            randomAccessFile.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static FileHeaderXor getInstance() {
        // Creation is synchronized on the class, so two threads cannot both create an instance.
        synchronized (FileHeaderXor.class) {
            if (instance == null) {
                instance = new FileHeaderXor();
            }
        }
        return instance;
    }

    public static boolean obfuscateFileChecked(File file, String string) {
        try {
            String str = "abcdefg";
            if (AppUtils.isEmpty(string)) {
                string = "abcdefg";
            }
            if (!AppUtils.isEmpty(string)) {
                str = string;
            }
            return xorHeader(file, str);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean obfuscatePathChecked(String string, String string2) {
        try {
            String str = "abcdefg";
            if (AppUtils.isEmpty(string2)) {
                string2 = "abcdefg";
            }
            if (!AppUtils.isEmpty(string2)) {
                str = string2;
            }
            return xorHeaderAtPath(string, str);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Undoes the header XOR of the file at path (the XOR is its own inverse); PdfViewerActivity
     * keeps the result to know whether to lock the file again when it closes.
     */
    public boolean decryptFile(String path, String key) {
        return obfuscatePath(path, key);
    }
}
