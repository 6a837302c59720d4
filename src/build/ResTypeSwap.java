/*
 * Exchanges two type ids of package 0x7f throughout a compiled resource zip. main copies every
 * entry to a temporary zip, first handing resources.arsc to table and binary XML entries to xml.
 * Both walk chunk headers and patch the entry's byte array in place, so the patched bytes are what
 * gets written. pkg swaps type names, chunk type ids and references, while ref counts each
 * reference it changes in swapped. typeA and typeB must be set before any walk starts.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps two resource type ids of package 0x7f in a compiled resource apk (resources.arsc and every
 * compiled XML in it), e.g. 01 <-> 04 so that attr gets 0x7f04xxxx and anim 0x7f01xxxx.
 *
 * Why: aapt v1 aborts with "First type is not attr!" unless attr is type 0x01, while an R.java made
 * by aapt2 (the real app's hand-written one) has anim = 0x7f01.., attr = 0x7f04.. .
 *
 * Usage (JDK 11+ source launcher): java ResTypeSwap.java IN.ap_ OUT.ap_ 01 04
 */
public class ResTypeSwap {
    private static int typeA;
    private static int typeB;
    /**
     * Counts only the ids ref changes; the swap of names in the type string pool and the type ids
     * in chunk headers are not counted.
     */
    private static int swapped;

    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.err.println("usage: java ResTypeSwap.java IN.ap_ OUT.ap_ TYPE_A_HEX TYPE_B_HEX");
            System.exit(2);
        }
        typeA = Integer.parseInt(args[2], 16);
        typeB = Integer.parseInt(args[3], 16);
        Path out = Path.of(args[1]);
        // Writing to a sibling .tmp file and moving it only after both zips are closed lets OUT
        // name the same file as IN.
        Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data;
                try (InputStream is = in.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                // le wraps data without copying, so the writes made by table or xml land in data,
                // which is what gets written below.
                if (e.getName().equals("resources.arsc")) {
                    table(le(data));
                } else if (e.getName().endsWith(".xml") && data.length >= 8 && u16(le(data), 0) == 0x0003
                        && u16(le(data), 2) == 8) {
                    // Only binary XML (type 0x0003 with an 8-byte header) is patched; plain-text
                    // .xml entries are copied unchanged.
                    xml(le(data));
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream requires the size, compressed size and CRC of a STORED entry
                // before putNextEntry, and the CRC here covers the patched bytes.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                zos.putNextEntry(o);
                zos.write(data);
                zos.closeEntry();
            }
        }
        Files.move(tmp, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.out.printf("ResTypeSwap: type 0x%02x <-> 0x%02x, %d references rewritten%n", typeA, typeB, swapped);
    }

    private static ByteBuffer le(byte[] d) {
        return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static int u16(ByteBuffer b, int p) {
        return b.getShort(p) & 0xffff;
    }

    private static int swapType(int t) {
        return t == typeA ? typeB : t == typeB ? typeA : t;
    }

    /**
     * Example with 01/04: 0x7f010003 gives t = 0x01 and n = 0x04, and (0x7f010003 & 0xff00ffff) |
     * 0x040000 = 0x7f040003. Ids of other packages, such as framework 0x01xxxxxx attributes, and
     * ids of other types stay as they are.
     */
    private static void ref(ByteBuffer b, int p) {
        int x = b.getInt(p);
        if ((x >>> 24) == 0x7f) {
            int t = (x >>> 16) & 0xff;
            int n = swapType(t);
            if (n != t) {
                b.putInt(p, (x & 0xff00ffff) | (n << 16));
                swapped++;
            }
        }
    }

    /** Res_value at p: size(2) res0(1) dataType(1) data(4). */
    private static void value(ByteBuffer b, int p) {
        // Only the reference and attribute kinds carry a resource id in the data word at byte 4;
        // strings, colours and ints are never passed to ref.
        int dataType = b.get(p + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            ref(b, p + 4);
        }
    }

    /**
     * The walk starts after the table header, steps by each chunk's own size and patches only
     * package chunks; the global string pool is skipped.
     */
    private static void table(ByteBuffer b) {
        if (u16(b, 0) != 0x0002) {
            throw new IllegalStateException("resources.arsc: not a RES_TABLE_TYPE");
        }
        int size = b.getInt(4);
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            if (u16(b, pos) == 0x0200) {
                pkg(b, pos);
            }
        }
    }

    private static void pkg(ByteBuffer b, int start) {
        int headerSize = u16(b, start + 2);
        int size = b.getInt(start + 4);
        if (b.getInt(start + 8) != 0x7f) {
            return;
        }
        // The type string offset follows the 4-byte id and the 256-byte name, and it is relative
        // to the start of the package chunk.
        int typeStrings = b.getInt(start + 8 + 4 + 256);
        // type string pool: type id N is string N-1; swap the two string offsets
        int pool = start + typeStrings;
        int poolHeader = u16(b, pool + 2);
        int count = b.getInt(pool + 8);
        if (typeA > count || typeB > count) {
            throw new IllegalStateException("type id beyond the type string pool (" + count + " types)");
        }
        // Type id N is string N-1, so with 01/04 oa is the first offset slot and ob is the fourth,
        // 12 bytes on. Swapping the two offsets gives type 1 the old name of type 4, and gives
        // type 4 the old name of type 1.
        int oa = pool + poolHeader + 4 * (typeA - 1);
        int ob = pool + poolHeader + 4 * (typeB - 1);
        int t = b.getInt(oa);
        b.putInt(oa, b.getInt(ob));
        b.putInt(ob, t);

        for (int pos = start + headerSize; pos < start + size; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos);
            if (type == 0x0202) {                     // RES_TABLE_TYPE_SPEC_TYPE
                // Spec chunks and type chunks both keep the type id at byte 8.
                b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
            } else if (type == 0x0201) {              // RES_TABLE_TYPE_TYPE
                b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
                // A sparse chunk (flag 0x01) lays out its offset table differently from the one
                // read below, so it is refused.
                if ((b.get(pos + 9) & 0x01) != 0) {
                    throw new IllegalStateException("sparse type chunk: not written by aapt v1");
                }
                int chunkHeader = u16(b, pos + 2);
                int entryCount = b.getInt(pos + 12);
                int entriesStart = b.getInt(pos + 16);
                for (int i = 0; i < entryCount; i++) {
                    // One 32-bit offset per entry follows the chunk header, relative to
                    // entriesStart; -1 marks an entry that is absent in this configuration.
                    int off = b.getInt(pos + chunkHeader + 4 * i);
                    if (off == -1) {
                        continue;
                    }
                    int e = pos + entriesStart + off;
                    int esize = u16(b, e);
                    int eflags = u16(b, e + 2);
                    if ((eflags & 0x0001) != 0) {     // FLAG_COMPLEX: ResTable_map_entry
                        ref(b, e + 8);                // parent
                        // The maps start after the entry header and are 12 bytes each: a 4-byte
                        // name id, then an 8-byte Res_value.
                        int n = b.getInt(e + 12);
                        for (int m = e + esize, k = 0; k < n; k++, m += 12) {
                            ref(b, m);                // name (attr id of a style item, ...)
                            value(b, m + 4);
                        }
                    } else {
                        value(b, e + esize);
                    }
                }
            }
        }
    }

    /**
     * Uses the same chunk walk as table; the string pool chunk is skipped because it holds no
     * resource ids.
     */
    private static void xml(ByteBuffer b) {
        int size = b.getInt(4);
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos);
            int header = u16(b, pos + 2);
            int csize = b.getInt(pos + 4);
            if (type == 0x0180) {                     // RES_XML_RESOURCE_MAP_TYPE
                for (int p = pos + header; p < pos + csize; p += 4) {
                    ref(b, p);
                }
            } else if (type == 0x0102) {              // RES_XML_START_ELEMENT_TYPE
                // In the attribute extension, attributeStart, attributeSize and attributeCount are
                // 16-bit fields at +8, +10 and +12. Each attribute's Res_value sits 12 bytes in,
                // after its ns, name and rawValue.
                int ext = pos + header;
                int attrStart = u16(b, ext + 8);
                int attrSize = u16(b, ext + 10);
                int attrCount = u16(b, ext + 12);
                for (int i = 0; i < attrCount; i++) {
                    value(b, ext + attrStart + i * attrSize + 12);
                }
            } else if (type == 0x0104) {              // RES_XML_CDATA_TYPE
                value(b, pos + header + 4);
            }
        }
    }
}
