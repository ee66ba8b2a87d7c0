// The keyboard mapper as OpenLevelMpoint3D2Applet shows it.
class KeyboardMapperAppletSwing extends KeyboardMapperSwing
{
	private static final long serialVersionUID = -3312780471589530786L;

	public KeyboardMapperAppletSwing(OpenLevelMpoint3D2Applet applet)
	{
	}
}
