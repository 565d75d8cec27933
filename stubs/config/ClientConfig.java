// Stand-in for the sign-in SDK's client settings, handed to a client builder; it carries nothing here.
package config;

public final class ClientConfig {
}
