package app.di;

import callbacks.AppCallback;

import participant.ui.z_2;

import app.events.EventsOverviewCallback;

import app.callbacks.ActionCallback;
import app.callbacks.CancelCallback;
import app.callbacks.CloseCallback;
import app.callbacks.FinishCallback;
import app.callbacks.RefreshCallback;
import app.callbacks.ResetCallback;

import app.ranking.RankingDataListener;
import app.ranking.RankingChangeListener;
import app.ranking.RankingRefresher;

import app.timeline.c0_2;

import app.tracking.e0_2;

import app.action.Action;

import app.settings.listener.SettingsListener;

import app.ui.observer.Task;

/**
 * Aggregates every fragment injector interface. Adding a fragment type here requires a matching
 * override in FragmentInjectorImpl.
 */
public abstract class FragmentComponentBase implements w8.a_2.b_2, y8.a_2, vd.b_2, wd.e_2,
        wd.i_2, wd.k_2, xd.b_2, zd.f_2, ae.b_2, be.d_2, de.d_2, ee.p_2, fe.j_2,
        ge.f_2, ie.h_2, EventsOverviewCallback, ne.f_2, oe.o_2, qe.d_2, se.b_2, ve.a_2, we.c_2, ye.h_2,
        Action, af.d_2, bf.h_2, ff.f_2, z_2, gf.c_2, hf.a_2, hf.j_2, hf.m_2, hf.u_2,
        if_.b_2, RefreshCallback, CancelCallback, ActionCallback,
        ResetCallback, CloseCallback, FinishCallback, kf.d_2,
        mf.c_2, of.c_2, pf.d_2, qf.e_2, RankingRefresher, RankingChangeListener, RankingDataListener, sf.f_2,
        vf.e_2, wf.n_2, xf.d_2, yf.a_2, SettingsListener, ag.a_2, bg.d_2, cg.b_2, dg.d_2, eg.c_2, fg.b_2, gg.d_2, AppCallback,
        ig.d_2, jg.d_2, kg.a_2, lg.b_2, mg.a_2, og.h_2, pg.b_2, pg.h_2, rg.i_2, sg.a_2, c0_2, xg.j_2, e0_2, Task {
}
