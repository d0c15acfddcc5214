package izx.iknow;

/**
 * A web screen opened by IntentUtils; ZZSInnerBrowerActivity reads the type extra and lays it out.
 */
public class WebDetailActivity extends ZZSInnerBrowerActivity {
}
