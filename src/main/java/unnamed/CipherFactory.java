package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Strategy for creating a cipher for a transformation and provider, returned as Object, which may
 * fail with the standard algorithm and padding lookup exceptions.
 */
public interface CipherFactory {
    Object newCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
