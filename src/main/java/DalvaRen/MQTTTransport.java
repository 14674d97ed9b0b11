/*
 * Connects to an MQTT broker when the input launches and subscribes to one configured topic
 * filter. Each arriving message with a non-empty payload is passed to the input as a raw message
 * carrying its topic and payload. The client is created in launch and only kept in a field, so
 * launch must run before stop, which disconnects it.
 */
package DalvaRen;

import com.codahale.metrics.MetricSet;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.*;
import org.graylog2.plugin.*;
import org.graylog2.plugin.configuration.*;
import org.graylog2.plugin.configuration.fields.*;
import org.graylog2.plugin.inputs.*;
import org.graylog2.plugin.inputs.codecs.*;
import org.graylog2.plugin.inputs.transports.*;
import org.graylog2.plugin.journal.*;

public class MQTTTransport implements Transport {
    private final Configuration configuration;
    private MqttClient client;

    @Inject
    public MQTTTransport(@Assisted Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
    }

    @Override
    public void launch(MessageInput input) throws MisfireException {
        try {
            // Broker URL comes from the form field, a fresh random client id is generated on each
            // launch, and null persistence means Paho keeps no message store.
            client = new MqttClient(configuration.getString("broker_url"), MqttClient.generateClientId(), null);
            client.connect();
            // The lambda runs on Paho's callback thread for every message whose topic matches the
            // filter; the default '#' matches every topic.
            client.subscribe(configuration.getString("topic"), (topic, message) -> {
                // Zero-length payloads, such as those MQTT uses to clear retained messages, are
                // dropped before they reach the codec.
                if (message.getPayload().length > 0) {
                    input.processRawMessage(new RawMessage("MQTT", input.getId(), null, topic, message.getPayload()));
                }
            });
        } catch (MqttException e) {
            // Connect or subscribe failures become a MisfireException, so Graylog reports that the
            // input failed to start.
            throw new MisfireException(e);
        }
    }

    @Override
    public void stop() {
        try {
            client.disconnect();
        } catch (MqttException e) {
            // Disconnect failures are rethrown unchecked because stop cannot declare
            // MqttException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public MetricSet getMetricSet() {
        return null;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<MQTTTransport> {
    }

    @ConfigClass
    public static class Config implements Transport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            ConfigurationRequest cr = new ConfigurationRequest();
            // The default points at a local broker on MQTT's standard port 1883.
            cr.addField(new TextField("broker_url", "Broker URL", "tcp://localhost:1883", "URL of the MQTT broker"));
            cr.addField(new TextField("topic", "Topic", "#", "Topic filter to subscribe to"));
            return cr;
        }
    }
}
