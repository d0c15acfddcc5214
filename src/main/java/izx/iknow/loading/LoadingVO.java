/*
 * One class serves as the outer answer, using lists, and as each entry in it, using startPic.
 */
package izx.iknow.loading;

import java.util.List;

/**
 * The start pictures of an app: the answer holds them in lists, each with its startPic url.
 */
public class LoadingVO {
	private String startPic;
	private List<LoadingVO> lists;
	public String getStartPic() {
		return startPic;
	}
	public List<LoadingVO> getLists() {
		return lists;
	}
}
