package brameno.library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Extracts a zip archive into a directory, keeping the entries' relative paths.
 */
public class UnzipUtility {

    public void unzip(String zipFilePath, String destDirectory) throws IOException {
        final File destDir = new File(destDirectory);
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("Cannot create " + destDir);
        }
        // The trailing separator stops a sibling such as "/data/out2" from passing as inside
        // "/data/out".
        final String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                final File target = new File(destDir, entry.getName());
                // Entries must not point outside the destination (e.g. "../x").
                if (!target.getCanonicalPath().startsWith(destPath)) {
                    // Extraction stops here; entries already written stay on disk.
                    throw new IOException("Zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // Result ignored; an existing directory is fine.
                    target.mkdirs();
                } else {
                    // Entries can arrive before their directory entry, so parents are created
                    // here.
                    target.getParentFile().mkdirs();
                    // An existing file at the target is overwritten.
                    extractFile(zip, target);
                }
                // Moves the stream to the next entry.
                zip.closeEntry();
            }
        }
    }

    private void extractFile(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            IOUtils.copy(in, out);
        }
    }
}
