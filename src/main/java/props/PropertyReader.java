/*
 * Loads the key=value lines of the system partition's build.prop into a Properties object at
 * construction; any read failure comes out of the constructor as an IOException.
 */
package props;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads the system build properties (build.prop under the system root) into properties. The int
 * names which reader is wanted; 6 is the only one used.
 */
public final class PropertyReader {
    public final Object properties;

    public PropertyReader(int kind) throws IOException {
        Properties buildProperties = new Properties();
        // A missing file throws FileNotFoundException here, before the try; once the stream is
        // open, the finally block closes it even when load throws.
        FileInputStream input = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            buildProperties.load(input);
        } finally {
            input.close();
        }
        this.properties = buildProperties;
    }
}
