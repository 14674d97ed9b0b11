/*
 * Registers an MQTT input type with Graylog. The constructor builds a transport from this input's
 * own configuration and pairs it with the MQTT codec, the combined config and the descriptor.
 * Graylog then reads messages through that transport and decodes them with the codec.
 */
package DalvaRen;

import com.codahale.metrics.MetricRegistry;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

import org.graylog2.plugin.*;
import org.graylog2.plugin.configuration.*;
import org.graylog2.plugin.inputs.*;

public class MQTTInput extends MessageInput {

    @Inject
    public MQTTInput(@Assisted Configuration configuration, MetricRegistry metricRegistry,
            MQTTTransport.Factory transport, LocalMetricRegistry localRegistry) {
        // The transport is created here from the assisted per-input configuration, so each input
        // instance builds its own transport.
        super(metricRegistry, transport.create(configuration), localRegistry, new MQTTCodec(), new Config(), new Descriptor());
    }

    public interface Factory extends MessageInput.Factory<MQTTInput> {
        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        public Descriptor() {
            // Display name of the input type; the false flag means it is not limited to a single
            // instance.
            super("MQTT", false, "");
        }
    }

    public static class Config extends MessageInput.Config {
        public Config() {
            // Merges the transport's broker and topic fields with the codec's fields into the
            // single configuration form for this input.
            super(new MQTTTransport.Config(), new MQTTCodec.Config());
        }
    }
}
