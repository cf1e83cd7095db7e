/*
 * Hosts SettingFragment inside the frameSetting container of this screen. The fragment receives
 * its own isBack flag. Its arguments also carry the container id, a hide flag, a back-stack flag
 * and a tag, which the transaction loop reads back. The loop replaces any added fragment with the
 * same tag, adds the new one, and commits once.
 */
package com.zennora.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.zennora.fragment.SettingFragment
import com.cyveto.maiqi.databinding.SettingsActivityBinding
import org.koin.android.ext.android.inject

/**
 * 设置
 */
class SettingActivity : AacActivity<BaseViewModel>() {
    private val viewModel by inject<BaseViewModel>()
    // Inflates the binding through its static inflate(LayoutInflater) method
    override val binding by lazy {
        SettingsActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SettingsActivityBinding
    }
    override fun initView(savedInstanceState: Bundle?) {
        val fragmentManager: FragmentManager? = supportFragmentManager
        val fragment: Fragment = SettingFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isBack", true)
            }
        }
        val id = binding.frameSetting.id
        var arguments = fragment.arguments
        // If the arguments are missing, a fresh Bundle is attached first so the args_* keys below
        // have somewhere to go.
        if (arguments == null) {
            arguments = Bundle()
            fragment.arguments = arguments
        }
        // Container id, visibility, back stack and tag are carried in the fragment's arguments
        arguments.putInt("args_id", id)
        arguments.putBoolean("args_is_hide", false)
        arguments.putBoolean("args_is_add_stack", false)
        // A null tag makes getString fall back to the default, so the tag becomes the fragment's
        // class name, com.zennora.fragment.SettingFragment.
        arguments.putString("args_tag", null)
        val fragments = arrayOf(fragment)
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            for (item in fragments) {
                // If any fragment lacks arguments, the method returns before committing, so
                // nothing in this transaction is applied.
                val itemArguments = item.arguments ?: return
                val tag = itemArguments.getString("args_tag", item.javaClass.name)
                // Removes an already-added fragment under the same tag, for example one restored
                // after recreation, so the container does not end up holding two copies.
                val existing = fragmentManager.findFragmentByTag(tag)
                if (existing != null && existing.isAdded) {
                    transaction.remove(existing)
                }
                transaction.add(itemArguments.getInt("args_id"), item, tag)
                // Both flags are false here, so the fragment is shown at once and is not put on
                // the back stack.
                if (itemArguments.getBoolean("args_is_hide")) {
                    transaction.hide(item)
                }
                if (itemArguments.getBoolean("args_is_add_stack")) {
                    transaction.addToBackStack(tag)
                }
            }
            // Commits even if the activity state was already saved, without throwing, at the cost
            // of possibly losing this change on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

}
