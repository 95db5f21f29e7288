package cz.quararia.platform.container;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Stand-in for the platform's container, on Spring. */
public class UESComponentFactory {

	private static final AnnotationConfigApplicationContext CONTEXT =
			new AnnotationConfigApplicationContext("cz.quararia.platform");

	public static <T> T getComponent(Class<T> type, String name) {
		return CONTEXT.getBean(name, type);
	}
}
