/*
 * Supplies Pdga instances to a Dagger 1 object graph. attach asks the linker for bindings for
 * Context and for the three injected field types. getDependencies reports Context as a constructor
 * dependency and the other three as member-injection dependencies. get builds a Pdga with the
 * Context and then fills its fields. attach must run before get or injectMembers, because until
 * then the four binding fields are null.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class Pdga$$InjectAdapter extends Binding<Pdga>
{
	private Binding<PdgaUtils> pdgaUtils;
	private Binding<PdgaIncidentChecker> pdgaIncidentChecker;

	private Binding<PolygonCreator> polygonCreator;
	private Binding<Context> context;


	public Pdga$$InjectAdapter()
	{
		// The first key identifies the provided type and the second the members-injection key.
		// false marks the binding as not a singleton, so each get call builds a new Pdga.
		super("com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga",
				"members/com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga", false, Pdga.class);
	}


	/** Requests the bindings for the constructor parameter and the injected fields. */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker)
	{
		context = (Binding<Context>) linker.requestBinding("android.content.Context", Pdga.class,
					getClass().getClassLoader());

		pdgaUtils = (Binding<PdgaUtils>) linker.requestBinding(
				"com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaUtils",
				Pdga.class, getClass().getClassLoader());

		pdgaIncidentChecker = (Binding<PdgaIncidentChecker>) linker.requestBinding(
				"com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIncidentChecker",
				Pdga.class, getClass().getClassLoader());

		polygonCreator = (Binding<PolygonCreator>) linker.requestBinding(
				"com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonCreator",
				Pdga.class, getClass().getClassLoader());


	}


	/** Collects the dependencies of this binding.
	 * @param getBindings Set of dependencies
	 * @param injectMembersBindings Set of injected members dependencies */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Context goes into the first set because the constructor needs it. The other three
		// bindings are only needed to assign public fields after construction.
		getBindings.add(context);

		injectMembersBindings.add(pdgaUtils);
		injectMembersBindings.add(pdgaIncidentChecker);

		injectMembersBindings.add(polygonCreator);

	}


	@Override
	public Pdga get()
	{
		Pdga localPdga = new Pdga(context.get());
		// Fields are injected right after construction, so the Pdga constructor itself cannot use
		// pdgaUtils, pdgaIncidentChecker or polygonCreator.
		injectMembers(localPdga);
		return localPdga;
	}


	@Override
	public void injectMembers(Pdga paramT)
	{
		paramT.pdgaUtils = pdgaUtils.get();
		paramT.pdgaIncidentChecker = pdgaIncidentChecker.get();
		paramT.polygonCreator = polygonCreator.get();

	}
}
