/*
 * Identifies the plugin to Graylog by its id, display name, description and the lowest server
 * version it needs to load.
 */
package DalvaRen;

import java.net.URI;

import org.graylog2.plugin.*;

public class MQTTInputMetadata implements PluginMetaData {
    @Override
    public String getUniqueId() {
        // The unique id is the plugin class's fully qualified name, so it changes if that class is
        // renamed or moved.
        return MQTTInputPlugin.class.getName();
    }

    @Override
    public String getName() {
        return "MQTT Input";
    }

    @Override
    public String getAuthor() {
        return "DalvaRen";
    }

    @Override
    public URI getURL() {
        return URI.create("http://mqtt.org/");
    }

    @Override
    public Version getVersion() {
        return new Version(1, 0, 0);
    }

    @Override
    public String getDescription() {
        return "Reads MQTT topics as log messages.";
    }

    @Override
    public Version getRequiredVersion() {
        // Lowest Graylog server version, 0.92.0, that this plugin declares it can run on.
        return new Version(0, 92, 0);
    }
}
