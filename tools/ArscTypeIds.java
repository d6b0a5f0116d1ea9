import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step after aapt: swaps two resource type ids in the .ap_'s resources.arsc.
 *
 * Debian's aapt insists that type 0x01 is attr ("First type is not attr!"), but the committed
 * io.dcloud.feature.nativeObj.preview.R has anim at 0x7f01 and attr at 0x7f04. public.xml therefore
 * pins attr at 0x7f01 and anim at 0x7f04, and this step swaps the two types back, so that every
 * committed R names its resource. No value in res/ refers to an attr or anim of the app.
 *
 * Usage: java tools/ArscTypeIds.java target/resources.ap_ 1 4
 */
public final class ArscTypeIds {
    public static void main(String[] args) throws Exception {
        Path apk = Path.of(args[0]);
        int a = Integer.parseInt(args[1]);
        int b = Integer.parseInt(args[2]);
        Path out = Files.createTempFile(apk.toAbsolutePath().getParent(), "ap_", ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ZipEntry copy = new ZipEntry(e.getName());
                if (e.getName().equals("resources.arsc")) {
                    swap(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), a, b);
                }
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zos.putNextEntry(copy);
                zos.write(data);
                zos.closeEntry();
            }
        }
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Swaps type ids a and b in every package of the table: the type names, type specs and types. */
    static void swap(ByteBuffer arsc, int a, int b) {
        int pos = arsc.getShort(2) & 0xffff; // ResTable_header
        while (pos < arsc.limit()) {
            int type = arsc.getShort(pos) & 0xffff;
            int size = arsc.getInt(pos + 4);
            if (type == 0x0200) { // RES_TABLE_PACKAGE_TYPE
                int pool = pos + arsc.getInt(pos + 268); // typeStrings: offsets are 0-based type indexes
                int offsets = pool + (arsc.getShort(pool + 2) & 0xffff);
                int first = arsc.getInt(offsets + 4 * (a - 1));
                arsc.putInt(offsets + 4 * (a - 1), arsc.getInt(offsets + 4 * (b - 1)));
                arsc.putInt(offsets + 4 * (b - 1), first);
                int chunk = pos + (arsc.getShort(pos + 2) & 0xffff);
                while (chunk < pos + size) {
                    int chunkType = arsc.getShort(chunk) & 0xffff;
                    if (chunkType == 0x0201 || chunkType == 0x0202) { // RES_TABLE_TYPE_TYPE, _SPEC_TYPE
                        int id = arsc.get(chunk + 8) & 0xff;
                        arsc.put(chunk + 8, (byte) (id == a ? b : id == b ? a : id));
                    }
                    chunk += arsc.getInt(chunk + 4);
                }
            }
            pos += size;
        }
    }
}
