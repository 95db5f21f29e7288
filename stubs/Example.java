import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.AuthenticationProvider;
import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

public class Example {

	public static void main(String[] args) {
		System.out.println(UESComponentFactory.getComponent(AuthenticationProvider.class,
				"ues-platform-security-authn-RemoteAuthnProvider").authenticate(args[0].equals("codes")
				? new UESAccessCodesAuthnToken(args[1], args[2], args[3])
				: new UESPasswordAuthnToken(args[0], new UESPrincipal(args[0], args[1]), args[2]), System.out::println));
	}
}
