// Stand-in for the share library's ShareType: where a share goes.
package cn.com.galvevio.share;

public enum ShareType {
	common
}
