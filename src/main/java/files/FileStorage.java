/*
 * Maps an owner and a file name to a path under root, creating the owner's folder when needed but
 * never the file itself.
 */
package files;

import java.io.File;

/**
 * Files kept under one root folder, in one subfolder per owner.
 */
public class FileStorage {
    public final File root;

    public FileStorage(File root) {
        this.root = root;
    }

    // The owner's folder is made on first use.
    public File getFile(String owner, String name) {
        File dir = new File(this.root, owner);
        dir.mkdirs();
        return new File(dir, name);
    }
}
