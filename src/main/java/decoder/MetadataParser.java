/*
 * Base of parsers that decode one packet's bytes into a Metadata.
 */
package decoder;

import java.nio.ByteBuffer;

public abstract class MetadataParser {

    public abstract metadata.Metadata parse(metadata.MediaPacket mediaPacket, ByteBuffer packetBuffer);
}
