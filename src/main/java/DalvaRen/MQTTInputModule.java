/*
 * Binds this plugin's metadata, the MQTTInput class with its factory, and the MQTTTransport under
 * the name "MQTT" into Graylog's dependency injection.
 */
package DalvaRen;

import org.graylog2.plugin.PluginModule;

public class MQTTInputModule extends PluginModule {
    @Override
    protected void configure() {
        registerPlugin(MQTTInputMetadata.class);
        installInput(inputsMapBinder(), MQTTInput.class, MQTTInput.Factory.class);
        installTransport(transportMapBinder(), "MQTT", MQTTTransport.class);
    }
}
