/*
 * Kinds of page jump; IntentUtils sends their names as the Intent_type extra.
 */
package izx.iknow;

/**
 * @Description:枚举跳转类型，二级页面跳转
 */
public enum EnumJumpType
{
	details,doShare,specialList,scan,openSearch,dialog_success,fnMenu,weixinLogin,qqLogin,getAcc,callQQ,androidPlayerUrl,live,Main,Default
}
