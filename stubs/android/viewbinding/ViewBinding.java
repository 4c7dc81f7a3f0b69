// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact is not served):
// the one interface the generated binding classes implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
