/*
 * Holds relative paths of app web pages under /h5/appw. FUNCTION_DETAIL_PATH is a complete query
 * string whose parameters are already URL-encoded.
 */
package unnamed;

public class AppwPaths {

    public static final long serialVersionUID = -8534256632688608204L;
    public static final String LIST_PATH = "/h5/appw/list";
    public static final String STATE_PATH = "/h5/appw/state";
    public static final String FUNCTION_DETAIL_PATH = "/h5/appw/functionDetail?title=%E9%97%A8%E9%94%81%E4%BF%A1%E5%8F%B7%E5%BC%B1%E6%88%96%E9%97%A8%E9%94%81%E7%A6%BB%E7%BA%BF&type=3&imageUrl=https%3A%2F%2Fimages.example%2Fupload%2Flock%2Fday_190402%2F201904021205111362.jpg&videoUrl=&desp=";
    public static final String INTRO_PATH = "/h5/appw/intro";
}
