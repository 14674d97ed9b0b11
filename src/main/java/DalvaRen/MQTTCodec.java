/*
 * Turns each raw message an input receives into a Graylog Message by reading the payload bytes as
 * UTF-8 text and keeping the raw message's metadata and timestamp. The codec needs no settings:
 * its Config requests an empty configuration and leaves defaults unchanged, and it supplies no
 * aggregator.
 */
package DalvaRen;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.graylog2.plugin.ConfigClass;
import org.graylog2.plugin.FactoryClass;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.journal.RawMessage;

public class MQTTCodec implements Codec {


     public MQTTCodec() {

     }


    @Override
    @Nullable
    public Message decode(RawMessage rawMessage) {
        // The whole payload becomes the message text with no parsing into fields, and malformed
        // UTF-8 byte sequences are replaced by the String constructor rather than rejected.
        return new Message(new String(rawMessage.getPayload(), StandardCharsets.UTF_8), rawMessage.getMetaData(), rawMessage.getTimestamp());
    }

    @Nullable
    @Override
    public CodecAggregator getAggregator() {
        // A null aggregator means each raw message is decoded on its own, with no batching or
        // reassembly first.
        return null;
    }

    @Override
    public String getName() {
        return "MQTT";
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<MQTTCodec> {
        MQTTCodec create(final Configuration configuration);

        MQTTCodec.Config getConfig();
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        public Config() {
        }

        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull final ConfigurationRequest cr) {
        }
    }
}
