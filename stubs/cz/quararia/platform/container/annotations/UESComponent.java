package cz.quararia.platform.container.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.stereotype.Component;

/** Stand-in for the container's component annotation. */
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface UESComponent {
	String value();
}
