// Stand-in for nf.framework's AbsUIResquestHandler: what a request reports, on the main thread.
package nf.framework.core.http;

public abstract class AbsUIResquestHandler<T> {
	public abstract void onPreExcute(AbsBaseRequestData<?> request);

	public abstract void onSuccessPostExecute(AbsBaseRequestData<?> request, T result, boolean fromCache);

	public abstract void onFailurePostExecute(AbsBaseRequestData<?> request, String message);

	public abstract void onCompleteExcute(AbsBaseRequestData<?> request);
}
