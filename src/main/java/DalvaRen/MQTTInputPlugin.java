/*
 * Plugin entry point that hands Graylog a single module, MQTTInputModule, which does all the
 * registration.
 */
package DalvaRen;

import com.google.common.collect.Lists;

import java.util.Collection;

import org.graylog2.plugin.Plugin;
import org.graylog2.plugin.PluginModule;

public class MQTTInputPlugin implements Plugin {

    @Override
    public Collection<PluginModule> modules () {
        return Lists.newArrayList(new MQTTInputModule());
    }

}
