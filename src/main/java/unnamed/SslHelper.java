/*
 * Builds one shared SslConfig holding the platform's default X.509 trust manager, the default
 * hostname verifier, and a TLS socket factory that presents a client certificate from a PKCS12
 * asset. getSslConfig creates the config once but reruns all three setup steps on every call.
 * installTrustManager must run before loadClientCertificate, because the socket factory's
 * SSLContext is initialised with the trust manager already stored in the config. A failing step
 * prints its exception and leaves its field unchanged.
 */
package unnamed;

import android.content.Context;

import com.jallenex.basic.application.AbApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {

    /**
     * Created lazily; because it is static, every caller shares and updates the same instance.
     */
    private static SslConfig sslConfig;

    /**
     * 获取 SSL 相关配置
     *
     * @return SSL 配置
     */
    public static SslConfig getSslConfig() {
        if (sslConfig == null) {
            sslConfig = new SslConfig();
        }
        // The order matters: the client-certificate step reads sslConfig.trustManager, which this
        // step fills in.
        installTrustManager();
        loadClientCertificate(AbApplication.getContext());
        installHostnameVerifier();
        return sslConfig;
    }

    /**
     * SSL 配置类
     */
    public static class SslConfig {
        /**
         * Any of these fields can still be null if its setup step threw on the first call.
         */
        public X509TrustManager trustManager;
        public HostnameVerifier hostnameVerifier;
        public SSLSocketFactory socketFactory;
    }

    private static void loadClientCertificate(Context context) {
        // The same password unlocks both the keystore file and the private key inside it.
        char[] password = "CLIENT_KEYSTORE_PASSWORD".toCharArray();
        try {
            InputStream inputStream = context.getAssets().open("client.p12");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(inputStream, password);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null as the SecureRandom lets the provider choose its default randomness
            // source.
            sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{sslConfig.trustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
        } catch (IOException | KeyManagementException | KeyStoreException | NoSuchAlgorithmException | CertificateException | UnrecoverableKeyException e) {
            e.printStackTrace();
        }
    }

    private static void installHostnameVerifier() {
        sslConfig.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static void installTrustManager() {
        // 使用系统默认的证书校验
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the system's default trusted CA
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    // Only the first X509TrustManager returned is kept.
                    sslConfig.trustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
