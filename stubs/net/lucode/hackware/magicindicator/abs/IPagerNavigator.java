/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served: the navigator a MagicIndicator shows. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
