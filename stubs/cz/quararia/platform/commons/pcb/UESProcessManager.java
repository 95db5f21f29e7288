package cz.quararia.platform.commons.pcb;

import java.util.HashMap;
import java.util.Map;

import cz.quararia.platform.container.annotations.UESComponent;

/** Stand-in for the platform's process manager. */
@UESComponent("ues-platform-commons-pcb-ProcessManager")
public class UESProcessManager {

	private Map<String, Object> parameters = new HashMap<>();

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public <T> T getParameter(String name, Class<T> type) {
		return type.cast(parameters.get(name));
	}
}
