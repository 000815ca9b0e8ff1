/*
 * Declares the mod's sound events as a static table of deferred registry entries. Loading the
 * class runs each REGISTRY.register call in declaration order. Those calls only record a name and
 * a supplier. The suppliers run later, once the register is attached to the mod event bus and the
 * sound event registry is being filled. Each supplier builds a variable-range SoundEvent whose
 * location is the mod namespace plus the same path used as the registry name. Other code reaches a
 * sound through its DeferredHolder field, whose value exists only after registration has finished.
 */
package quadania.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state and has no methods, so all of its work happens during class
 * initialization. Nothing here plays a sound or reads audio files. The mapping from each id to
 * sound files, subtitles and streaming lives in the resource pack's sounds.json under the same
 * namespace. An id added here without a matching sounds.json entry still registers, but the client
 * plays nothing and logs a missing-sound warning.
 */
public class QuadaNiaModSounds {
    /**
     * Must stay declared above every holder. Static fields initialize top to bottom, so a holder
     * placed before this line would call register on a null REGISTRY and fail class loading with
     * an ExceptionInInitializerError. The namespace given here prefixes every registry name below.
     * It must match the literal repeated inside each ResourceLocation, or the registered key and
     * the event's own location would point at different sounds.json namespaces. No holder can
     * resolve until this register is attached to the mod event bus.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "hollow_knight_silkcraft");

    /**
     * Traced step by step: register records the name skarrlid_hurt under the namespace above and
     * returns a holder at once, without running the lambda. When the sound event registry fires,
     * the lambda is invoked, which yields a SoundEvent located at the same namespace and path.
     * That event is then bound to the holder. Calling SKARRLID_HURT.get() before that point throws
     * rather than returning null. A second register call with the same name in this register
     * throws while the class loads.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRLID_HURT = REGISTRY.register("skarrlid_hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrlid_hurt")
            ));

    /**
     * Variable range means the hearing distance follows the volume a caller passes. Up to volume
     * 1.0 the distance is 16 blocks; above that it is 16 times the volume. So playing this at 2.0
     * reaches 32 blocks, while 0.5 still reaches 16. Gain is capped at full, so volumes above 1
     * only widen the range and do not make the sound louder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRLIDDEATH = REGISTRY.register("skarrliddeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrliddeath")
            ));

    /**
     * Both strings in an entry are validated and may use only lowercase letters, digits and _ - .
     * /. The registration name is checked when the class loads. The lambda's location is checked
     * when the supplier runs. An uppercase letter or a space makes ResourceLocation throw at
     * runtime, not at compile time.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRLIDWALK = REGISTRY.register("skarrlidwalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrlidwalk")
            ));

    /**
     * Lookups by string must reproduce this id exactly, including its underscores. This applies to
     * sounds.json keys and to a playsound command. skarr_scout_death and a path written without
     * underscores would be two different ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARR_SCOUT_DEATH = REGISTRY.register("skarr_scout_death",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarr_scout_death")
            ));

    /**
     * Renaming the Java field only affects Java references to it. Changing the quoted path changes
     * the stored id. Then sounds.json keys and any command or data file naming the old id stop
     * resolving.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARR_SCOUT_HURT = REGISTRY.register("skarr_scout_hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarr_scout_hurt")
            ));

    /**
     * A caller can pass SKARR_SCOUT_IDLE.get() or the holder itself. DeferredHolder is a
     * Holder<SoundEvent>, so it fits wherever the game accepts a sound holder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARR_SCOUT_IDLE = REGISTRY.register("skarr_scout_idle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarr_scout_idle")
            ));

    /**
     * Both quoted strings in this entry have to change together. Editing only the one inside the
     * lambda would register the key under one path while the event asks sounds.json for another.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARR_STALKERIDLE = REGISTRY.register("skarr_stalkeridle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarr_stalkeridle")
            ));

    /**
     * The sound category is not fixed here; the caller picks a SoundSource each time it plays this
     * event.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARR_STALKERHURT = REGISTRY.register("skarr_stalkerhurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarr_stalkerhurt")
            ));

    /**
     * Pitch passed at play time changes playback speed only. The hearing range depends solely on
     * volume, as worked out above for variable-range events.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SHERMA_HURT = REGISTRY.register("sherma_hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "sherma_hurt")
            ));

    /**
     * The supplier builds one SoundEvent when the register invokes it. The holder then returns
     * that same registered instance on each get().
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> REDBUD_HIT = REGISTRY.register("redbud_hit",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "redbud_hit")
            ));

    /**
     * Any subtitle for redbud_hit or this id is attached through sounds.json and a language file,
     * not through this declaration.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HORNET_DASH = REGISTRY.register("hornet_dash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hornet_dash")
            ));

    /**
     * Removing an entry breaks compilation wherever the field is referenced, so search for the
     * field name before deleting one.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ROSARYBREAK = REGISTRY.register("rosarybreak",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "rosarybreak")
            ));

    /**
     * The registry name and the event location repeat one literal. A text search for the path
     * therefore finds both places that must change together.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRANTATTTACK1 = REGISTRY.register("skarrantatttack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrantatttack1")
            ));

    /**
     * This entry and SKARRANTATTTACK1 are separate registry entries, and each needs its own
     * sounds.json key. Choosing between them is left to the code that plays them.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRANTATTACK2 = REGISTRY.register("skarrantattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrantattack2")
            ));

    /**
     * Declaration order does not decide which sound plays. It only fixes the order in which
     * entries are handed to the registry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSGRUBIDLE = REGISTRY.register("mossgrubidle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossgrubidle")
            ));

    /**
     * Holder fields are final, so no code can swap the sound behind this field at runtime. Only
     * the files that sounds.json maps mossgrubdeath to can change, for example through a resource
     * pack.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSGRUBDEATH = REGISTRY.register("mossgrubdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossgrubdeath")
            ));

    /**
     * The lambda captures nothing, so it does not depend on any other field here being initialized
     * first.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMGROVELLERDEATH = REGISTRY.register("pilgrimgrovellerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimgrovellerdeath")
            ));

    /**
     * Attack ids with suffixes 1 and 2 are distinct, and nothing in this class pairs them. Variety
     * comes either from the caller picking one or from sounds.json listing several files under a
     * single id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMGROVELLERATTACK1 = REGISTRY.register("pilgrimgrovellerattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimgrovellerattack1")
            ));

    /**
     * Key is the namespace plus pilgrimgrovellerattack2, fully independent of the suffix-1 entry
     * above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMGROVELLERATTACK2 = REGISTRY.register("pilgrimgrovellerattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimgrovellerattack2")
            ));

    /**
     * Played at volume 3.0, this event would carry 48 blocks, since the range is 16 times any
     * volume above 1.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SHARDBUNDLEBREAK = REGISTRY.register("shardbundlebreak",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "shardbundlebreak")
            ));

    /**
     * Holding a reference to this holder from another static initializer is fine, but calling
     * get() there is too early because the registry has not been filled yet.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEGRUNT = REGISTRY.register("skullbrutegrunt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbrutegrunt")
            ));

    /**
     * Kept separate from SKULLBRUTEDEATH below. Playing both together is a caller decision, since
     * each id maps to its own sounds.json entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEDEATHSHATTER = REGISTRY.register("skullbrutedeathshatter",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbrutedeathshatter")
            ));

    /**
     * A typo in either string is not caught by the compiler. It shows up only at runtime, as
     * silence or a missing-sound log line.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEDEATH = REGISTRY.register("skullbrutedeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbrutedeath")
            ));

    /**
     * Lookups by string must use the path aknideath exactly as written here.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> AKNIDEATH = REGISTRY.register("aknideath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "aknideath")
            ));

    /**
     * Declared apart from the other SKARRLID entries. Its position in the file has no effect
     * beyond registration order.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRLIDIDLE = REGISTRY.register("skarrlididle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrlididle")
            ));

    /**
     * First of a numbered pair with BONECRACK2. Both are plain variable-range events that share no
     * state.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BONECRACK1 = REGISTRY.register("bonecrack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bonecrack1")
            ));

    /**
     * This holder is independent of BONECRACK1, so either one can be removed or renamed without
     * touching the other.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BONECRACK2 = REGISTRY.register("bonecrack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bonecrack2")
            ));

    /**
     * The key is the namespace plus skullscuttlerdeath. The location built in the lambda is that
     * same key, and it is what the client looks up in sounds.json.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLSCUTTLERDEATH = REGISTRY.register("skullscuttlerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullscuttlerdeath")
            ));

    /**
     * Attack variant 1 for this prefix. Variants 2 and 3 are declared much further down, not next
     * to it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMATTACK1 = REGISTRY.register("wingedpilgrimattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimattack1")
            ));

    /**
     * A step sound is an ordinary variable-range event; how often it plays depends wholly on the
     * code that triggers it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSGRUBWALK = REGISTRY.register("mossgrubwalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossgrubwalk")
            ));

    /**
     * At the default volume of 1.0 the hearing distance is 16 blocks. Quieter volumes lower
     * loudness but keep that 16-block cutoff.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRIDLE = REGISTRY.register("mossmiridle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmiridle")
            ));

    /**
     * Nothing marks this event as looping. A continuous flying sound would have to be replayed or
     * held by whatever plays it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRFLYING = REGISTRY.register("mossmirflying",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmirflying")
            ));

    /**
     * Shares a naming prefix with SKULLBRUTEAPPEARBONE below, but the registry treats the two as
     * unrelated entries.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEAPPEAR = REGISTRY.register("skullbruteappear",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbruteappear")
            ));

    /**
     * Ids are compared as whole strings, so sharing a prefix with skullbruteappear causes no
     * clash.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEAPPEARBONE = REGISTRY.register("skullbruteappearbone",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbruteappearbone")
            ));

    /**
     * Both type parameters of the holder are SoundEvent, because the registry's base type and the
     * value type are the same here.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BEASTFLYDEATH = REGISTRY.register("beastflydeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "beastflydeath")
            ));

    /**
     * Each get() returns the one registered SoundEvent; no new instance is made per call.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CARANIDDEATH = REGISTRY.register("caraniddeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "caraniddeath")
            ));

    /**
     * The sounds.json entry for this key sets default volume and pitch. Those defaults are
     * multiplied with the values the caller passes.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLSCUTTLERAPPEAR = REGISTRY.register("skullscuttlerappear",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullscuttlerappear")
            ));

    /**
     * Several ids may point at the same audio file in sounds.json without conflict. The registry
     * only requires the ids themselves to differ.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CARANIDFLY = REGISTRY.register("caranidfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "caranidfly")
            ));

    /**
     * Unnumbered alert id. CARANIDALERT1 and CARANIDALERT2 further down are separate entries, not
     * aliases of this one.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CARANIDALERT = REGISTRY.register("caranidalert",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "caranidalert")
            ));

    /**
     * The path is all lowercase by necessity, since uppercase characters are rejected in a
     * resource path.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> AKNIDALERT = REGISTRY.register("aknidalert",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "aknidalert")
            ));

    /**
     * This event gains audible range only through volume; at 2.5 it reaches 40 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRDOWNSLAM = REGISTRY.register("mossmirdownslam",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmirdownslam")
            ));

    /**
     * The id beastflyfly is taken literally; the game does not split it into words or parse its
     * parts.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BEASTFLYFLY = REGISTRY.register("beastflyfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "beastflyfly")
            ));

    /**
     * Adding a similar event takes one new field here plus one matching sounds.json key, provided
     * REGISTRY is attached to the event bus.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> AKNIDFLY = REGISTRY.register("aknidfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "aknidfly")
            ));

    /**
     * The shared WINGEDPILGRIM prefix groups nothing for the game; each id stands alone.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMFLY = REGISTRY.register("wingedpilgrimfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimfly")
            ));

    /**
     * Playing this from the server sends it to nearby clients by its registered id, so both sides
     * need this entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRDEATH = REGISTRY.register("mossmirdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmirdeath")
            ));

    /**
     * Any cooldown between repeated alerts has to come from the caller; the event itself carries
     * none.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BEASTFLYALERT = REGISTRY.register("beastflyalert",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "beastflyalert")
            ));

    /**
     * Registering beastflydash only makes a sound id exist. It has no bearing on any entity's
     * movement.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BEASTFLYDASH = REGISTRY.register("beastflydash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "beastflydash")
            ));

    /**
     * At volumes below 1.0, playback keeps the 16-block cutoff and only loudness drops.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLSCUTTLERWALK = REGISTRY.register("skullscuttlerwalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullscuttlerwalk")
            ));

    /**
     * Independent of SKULLSCUTTLERWALK above and needs its own sounds.json key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLBRUTEWALK = REGISTRY.register("skullbrutewalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skullbrutewalk")
            ));

    /**
     * Key skarrwingfly. SKARRWINGDEATH later in the file shares the prefix but is a separate
     * holder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRWINGFLY = REGISTRY.register("skarrwingfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrwingfly")
            ));

    /**
     * The death id for this prefix sits between its first and second attack variants. Placement
     * carries no meaning.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMDEATH = REGISTRY.register("wingedpilgrimdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimdeath")
            ));

    /**
     * Second attack variant. Its sounds.json key ends in 2 and must exist on its own for this to
     * produce audio.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMATTACK2 = REGISTRY.register("wingedpilgrimattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimattack2")
            ));

    /**
     * Third attack variant, completing the numbered set 1 to 3 for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMATTACK3 = REGISTRY.register("wingedpilgrimattack3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimattack3")
            ));

    /**
     * First of three numbered attack events for this prefix. Suffix 3 is declared after the flyer
     * entries below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERATTACK1 = REGISTRY.register("smeltshovellerattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerattack1")
            ));

    /**
     * Distinct from the suffix-1 id above only by its last character, which is enough for a
     * separate registry key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERATTACK2 = REGISTRY.register("smeltshovellerattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerattack2")
            ));

    /**
     * The swing event is separate from the numbered attack ids. Playing a swing alongside an
     * attack needs two calls.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERATTACKSWING = REGISTRY.register("smeltshovellerattackswing",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerattackswing")
            ));

    /**
     * At volume 1.0 the range is the base 16 blocks. A caller wanting this heard farther must pass
     * a volume above 1.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERDEATH = REGISTRY.register("smeltshovellerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerdeath")
            ));

    /**
     * Key flintstoneflyerdeath. The constant name and the path spell the same words, which makes
     * text searches straightforward.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERDEATH = REGISTRY.register("flintstoneflyerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerdeath")
            ));

    /**
     * A flying sound needing continuous playback would rely on repeated plays; the event carries
     * no loop flag.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERFLY = REGISTRY.register("flintstoneflyerfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerfly")
            ));

    /**
     * First numbered throw id. Together with suffix 2 below and the swish entry, there are three
     * separate throw-related events.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERTHROW1 = REGISTRY.register("flintstoneflyerthrow1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerthrow1")
            ));

    /**
     * Second throw id. Because its key differs from the suffix-1 one, sounds.json may give it
     * entirely different files.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERTHROW2 = REGISTRY.register("flintstoneflyerthrow2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerthrow2")
            ));

    /**
     * Playing this together with a numbered throw id is up to the caller; the registry links none
     * of them.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERTHROWSWISH = REGISTRY.register("flintstoneflyerthrowswish",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerthrowswish")
            ));

    /**
     * Third attack id for this prefix, declared well after the first two. Order has no effect on
     * lookups.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERATTACK3 = REGISTRY.register("smeltshovellerattack3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerattack3")
            ));

    /**
     * First pogo event; the registry sees only the path smeltshovellerpogo1.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERPOGO1 = REGISTRY.register("smeltshovellerpogo1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerpogo1")
            ));

    /**
     * Second pogo event, independent of the first in both registry key and sounds.json entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERPOGO2 = REGISTRY.register("smeltshovellerpogo2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovellerpogo2")
            ));

    /**
     * Pogo-hit id 1 under the flintstoneflyer prefix; each prefix keeps its own separate set of
     * ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERPOGOHIT1 = REGISTRY.register("flintstoneflyerpogohit1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerpogohit1")
            ));

    /**
     * Pogo-hit id 2; removing either numbered id leaves the other untouched.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERPOGOHIT2 = REGISTRY.register("flintstoneflyerpogohit2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyerpogohit2")
            ));

    /**
     * At volume 1.5 this would be audible out to 24 blocks, since 16 times 1.5 is 24.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> LAVALUGATTACK = REGISTRY.register("lavalugattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "lavalugattack")
            ));

    /**
     * Key lavalugslide. As with the rest, only sounds.json decides what it sounds like.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> LAVALUGSLIDE = REGISTRY.register("lavalugslide",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "lavalugslide")
            ));

    /**
     * A burning sound has no built-in repeat; sustained playback depends on whoever plays it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEBURNING = REGISTRY.register("flintstoneburning",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneburning")
            ));

    /**
     * The unnumbered charge-attack id. CHARGEATTACK2 below is a different key, not an alias.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERCHARGEATTACK = REGISTRY.register("smokerocksifterchargeattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterchargeattack")
            ));

    /**
     * Burst and charge ids are separate entries. Sequencing them is the caller's job.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERCHARGEBURST = REGISTRY.register("smokerocksifterchargeburst",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterchargeburst")
            ));

    /**
     * Only suffix 1 exists for this death id. A numbered suffix does not require any sibling to be
     * registered.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTEDEATH1 = REGISTRY.register("smokerocksiftedeath1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksiftedeath1")
            ));

    /**
     * Key smokerocksiftercymbalhit, validated when the class loads and again when its supplier
     * runs.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERCYMBALHIT = REGISTRY.register("smokerocksiftercymbalhit",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksiftercymbalhit")
            ));

    /**
     * The trailing 2 is just part of the string to the registry. It is paired with the unnumbered
     * id above only by name.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERCHARGEATTACK2 = REGISTRY.register("smokerocksifterchargeattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterchargeattack2")
            ));

    /**
     * Jump-yell id without a number. The suffix-1 id on the next entry is a separate key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERJUMPYELL = REGISTRY.register("smokerocksifterjumpyell",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterjumpyell")
            ));

    /**
     * The path differs from the previous one only by its trailing 1, which makes it a distinct id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERJUMPYELL1 = REGISTRY.register("smokerocksifterjumpyell1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterjumpyell1")
            ));

    /**
     * Key smokerocksifterjump. It is separate from the land id below, so each needs its own
     * sounds.json entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERJUMP = REGISTRY.register("smokerocksifterjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterjump")
            ));

    /**
     * Landing event; at volume 2.0 it would reach 32 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERJUMPLAND = REGISTRY.register("smokerocksifterjumpland",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifterjumpland")
            ));

    /**
     * First of two numbered alert ids for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERALERT1 = REGISTRY.register("smokerocksifteralert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifteralert1")
            ));

    /**
     * Second alert id. Sharing audio with the first is possible only through sounds.json, not
     * here.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEROCKSIFTERALERT2 = REGISTRY.register("smokerocksifteralert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smokerocksifteralert2")
            ));

    /**
     * First numbered alert for the smeltshoveller prefix; it is unrelated to the smokerocksifter
     * alerts above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERALERT1 = REGISTRY.register("smeltshovelleralert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovelleralert1")
            ));

    /**
     * Second alert for this prefix; its key ends in 2.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERALERT2 = REGISTRY.register("smeltshovelleralert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovelleralert2")
            ));

    /**
     * Declared before its suffix-1 sibling. Registration order does not affect playback.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERALERT2 = REGISTRY.register("flintstoneflyeralert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyeralert2")
            ));

    /**
     * Suffix-1 alert for this prefix, placed after suffix 2 without any consequence.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLINTSTONEFLYERALERT1 = REGISTRY.register("flintstoneflyeralert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flintstoneflyeralert1")
            ));

    /**
     * Numbered alert 1. It coexists with the unnumbered CARANIDALERT declared earlier as a third
     * separate id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CARANIDALERT1 = REGISTRY.register("caranidalert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "caranidalert1")
            ));

    /**
     * Numbered alert 2, completing three caranid alert keys that each need sounds.json entries.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CARANIDALERT2 = REGISTRY.register("caranidalert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "caranidalert2")
            ));

    /**
     * Key mossmothercharge. All mossmother events are spread through the file rather than grouped.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERCHARGE = REGISTRY.register("mossmothercharge",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmothercharge")
            ));

    /**
     * Jump event for this prefix; its sounds.json key must read hardbonehopperjump exactly.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HARDBONEHOPPERJUMP = REGISTRY.register("hardbonehopperjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hardbonehopperjump")
            ));

    /**
     * Landing event, separate from the jump above. Ordering the two in time is up to the caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HARDBONEHOPPERLAND = REGISTRY.register("hardbonehopperland",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hardbonehopperland")
            ));

    /**
     * Only suffix 2 exists for this death id. The suffix-2 key is registered on its own with no
     * suffix-1 companion.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HARDBONEHOPPERDEATH2 = REGISTRY.register("hardbonehopperdeath2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hardbonehopperdeath2")
            ));

    /**
     * Unnumbered alert for this prefix; it needs one sounds.json key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HARDBONEHOPPERALERT = REGISTRY.register("hardbonehopperalert",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hardbonehopperalert")
            ));

    /**
     * Entries whose names end in ost are registered the same way as every other event. Whether
     * playback is streamed from disk is set by the stream flag in sounds.json.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FARFIELDSOST = REGISTRY.register("farfieldsost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "farfieldsost")
            ));

    /**
     * A long track played at volume 1.0 is still cut off at 16 blocks from its source, because
     * range follows volume only.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> DEEPDOCKSOST = REGISTRY.register("deepdocksost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "deepdocksost")
            ));

    /**
     * Key mossgrottoost. It differs from mossgrottoambience at the end of the file, which is a
     * separate id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSGROTTOOST = REGISTRY.register("mossgrottoost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossgrottoost")
            ));

    /**
     * Registered like any other event. Looping or repeating this track is not controlled here.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HUNTERSMARCHOST = REGISTRY.register("huntersmarchost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "huntersmarchost")
            ));

    /**
     * Key themarrowost. Its sounds.json entry decides which file plays.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> THEMARROWOST = REGISTRY.register("themarrowost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "themarrowost")
            ));

    /**
     * First numbered alert for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FERTIDALERT1 = REGISTRY.register("fertidalert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fertidalert1")
            ));

    /**
     * Second numbered alert, independent of the first.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FERTIDALERT2 = REGISTRY.register("fertidalert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fertidalert2")
            ));

    /**
     * Key fertiddeath. It is separate from flappingfertiddeath below despite the shared word.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FERTIDDEATH = REGISTRY.register("fertiddeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fertiddeath")
            ));

    /**
     * Crawl event with no loop marker; repeated play depends on the caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FERTIDCRAWL = REGISTRY.register("fertidcrawl",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fertidcrawl")
            ));

    /**
     * The flapping prefix makes this a different id from FERTIDDEATH; each needs its own
     * sounds.json key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLAPPINGFERTIDDEATH = REGISTRY.register("flappingfertiddeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flappingfertiddeath")
            ));

    /**
     * Flying event for the flapping prefix. Its alert id is declared much later in the file.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLAPPINGFERTIDFLY = REGISTRY.register("flappingfertidfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flappingfertidfly")
            ));

    /**
     * Key viciouscaranidattackslash, validated at both registration and supplier time.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> VICIOUSCARANIDATTACKSLASH = REGISTRY.register("viciouscaranidattackslash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "viciouscaranidattackslash")
            ));

    /**
     * Distinct from CARANIDFLY earlier; only the full string identifies an event.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> VICIOUSCARANIDFLY = REGISTRY.register("viciouscaranidfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "viciouscaranidfly")
            ));

    /**
     * Only suffix 1 of this attack name is declared. The suffix carries no requirement for
     * siblings.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRATTACK1 = REGISTRY.register("mossmirattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmirattack1")
            ));

    /**
     * Ground-hit event, separate from MOSSMIRDOWNSLAM declared earlier.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMIRGROUNDHIT = REGISTRY.register("mossmirgroundhit",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmirgroundhit")
            ));

    /**
     * Key hornetjump. It differs from the underscored hornet_dash id above, so exact spelling
     * matters for lookups.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HORNETJUMP = REGISTRY.register("hornetjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hornetjump")
            ));

    /**
     * Key drifterscloakactivate. Like every entry, it plays nothing until some caller passes its
     * holder to a play call.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> DRIFTERSCLOAKACTIVATE = REGISTRY.register("drifterscloakactivate",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "drifterscloakactivate")
            ));

    /**
     * Jump event starting the pilgrimpouncer group; that group's idle id appears much later.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERJUMP = REGISTRY.register("pilgrimpouncerjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpouncerjump")
            ));

    /**
     * First numbered attack for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERATTACK1 = REGISTRY.register("pilgrimpouncerattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpouncerattack1")
            ));

    /**
     * Second numbered attack. It is a distinct key, so it needs its own sounds.json entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERATTACK2 = REGISTRY.register("pilgrimpouncerattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpouncerattack2")
            ));

    /**
     * Roll event; it is registered only, and the caller decides when it plays.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERROLL = REGISTRY.register("pilgrimpouncerroll",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpouncerroll")
            ));

    /**
     * Death event for the pilgrimpouncer prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERDEATH = REGISTRY.register("pilgrimpouncerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpouncerdeath")
            ));

    /**
     * Dash event, separate from BEASTFLYDASH and SKARRGARDDASH, which use other keys.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WINGEDPILGRIMDASH = REGISTRY.register("wingedpilgrimdash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wingedpilgrimdash")
            ));

    /**
     * First of two numbered alert ids for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDALERT1 = REGISTRY.register("chapelmaidalert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidalert1")
            ));

    /**
     * Second alert, independent of the first.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDALERT2 = REGISTRY.register("chapelmaidalert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidalert2")
            ));

    /**
     * First of four numbered talk ids. Rotating among them is up to the caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDTALK1 = REGISTRY.register("chapelmaidtalk1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidtalk1")
            ));

    /**
     * Talk id 2; a missing sounds.json key for it would silence only this one.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDTALK2 = REGISTRY.register("chapelmaidtalk2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidtalk2")
            ));

    /**
     * Talk id 3, separate from the other three.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDTALK3 = REGISTRY.register("chapelmaidtalk3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidtalk3")
            ));

    /**
     * Talk id 4, the highest numbered talk key for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CHAPELMAIDTALK4 = REGISTRY.register("chapelmaidtalk4",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "chapelmaidtalk4")
            ));

    /**
     * First numbered attack for the pilgrimhulk prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMHULKATTACK1 = REGISTRY.register("pilgrimhulkattack1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimhulkattack1")
            ));

    /**
     * Second numbered attack; its key ends in 2.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMHULKATTACK2 = REGISTRY.register("pilgrimhulkattack2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimhulkattack2")
            ));

    /**
     * Death event; at volume 3.0 it would carry 48 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMHULKDEATH = REGISTRY.register("pilgrimhulkdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimhulkdeath")
            ));

    /**
     * Only talk id 1 exists for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PEBBTALK1 = REGISTRY.register("pebbtalk1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pebbtalk1")
            ));

    /**
     * Key pilgrimgrovellerprayidle, distinct from the grovelleattack and death ids declared
     * earlier.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMGROVELLERPRAYIDLE = REGISTRY.register("pilgrimgrovellerprayidle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimgrovellerprayidle")
            ));

    /**
     * Key enemylavadeath. It is not tied to any one prefix; callers choose when to use it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENEMYLAVADEATH = REGISTRY.register("enemylavadeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "enemylavadeath")
            ));

    /**
     * Idle event for the smeltshoveller prefix, declared far from that prefix's other entries.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SMELTSHOVELLERIDLE = REGISTRY.register("smeltshovelleridle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "smeltshovelleridle")
            ));

    /**
     * Death event for the elderpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ELDERPILGRIMDEATH = REGISTRY.register("elderpilgrimdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "elderpilgrimdeath")
            ));

    /**
     * Unnumbered attack id for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ELDERPILGRIMATTACK = REGISTRY.register("elderpilgrimattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "elderpilgrimattack")
            ));

    /**
     * Attack event for the overgrownpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> OVERGROWNPILGRIMATTACK = REGISTRY.register("overgrownpilgrimattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "overgrownpilgrimattack")
            ));

    /**
     * Death event for that prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> OVERGROWNPILGRIMDEATH = REGISTRY.register("overgrownpilgrimdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "overgrownpilgrimdeath")
            ));

    /**
     * Jump event, completing the three overgrownpilgrim ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> OVERGROWNPILGRIMJUMP = REGISTRY.register("overgrownpilgrimjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "overgrownpilgrimjump")
            ));

    /**
     * Key needleswing. Like every holder here it must be resolved through get() or passed as a
     * Holder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> NEEDLESWING = REGISTRY.register("needleswing",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "needleswing")
            ));

    /**
     * The generic damage id enemydamage is a single key. Variety would have to come from
     * sounds.json listing several files.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENEMYDAMAGE = REGISTRY.register("enemydamage",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "enemydamage")
            ));

    /**
     * Generic death id, separate from the prefixed death ids throughout the file.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENEMYDEATH = REGISTRY.register("enemydeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "enemydeath")
            ));

    /**
     * Idle event for the pilgrimpouncer prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PILGRIMPOUNCERIDLE = REGISTRY.register("pilgrimpounceridle",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "pilgrimpounceridle")
            ));

    /**
     * Key shermasing. It differs from the underscored sherma_hurt id declared near the top.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SHERMASING = REGISTRY.register("shermasing",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "shermasing")
            ));

    /**
     * First of four numbered talk ids for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WEARYPILGRIMTALK1 = REGISTRY.register("wearypilgrimtalk1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wearypilgrimtalk1")
            ));

    /**
     * Talk id 2 for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WEARYPILGRIMTALK2 = REGISTRY.register("wearypilgrimtalk2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wearypilgrimtalk2")
            ));

    /**
     * Talk id 3 for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WEARYPILGRIMTALK3 = REGISTRY.register("wearypilgrimtalk3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wearypilgrimtalk3")
            ));

    /**
     * Talk id 4, the last numbered talk key for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WEARYPILGRIMTALK4 = REGISTRY.register("wearypilgrimtalk4",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "wearypilgrimtalk4")
            ));

    /**
     * First of three numbered talk ids for the quietpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> QUIETPILGRIMTALK1 = REGISTRY.register("quietpilgrimtalk1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "quietpilgrimtalk1")
            ));

    /**
     * Talk id 2 for the quietpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> QUIETPILGRIMTALK2 = REGISTRY.register("quietpilgrimtalk2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "quietpilgrimtalk2")
            ));

    /**
     * Talk id 3 for the quietpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> QUIETPILGRIMTALK3 = REGISTRY.register("quietpilgrimtalk3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "quietpilgrimtalk3")
            ));

    /**
     * First numbered alert for the quietpilgrim prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> QUIETPILGRIMALERT1 = REGISTRY.register("quietpilgrimalert1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "quietpilgrimalert1")
            ));

    /**
     * Second numbered alert for that prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> QUIETPILGRIMALERT2 = REGISTRY.register("quietpilgrimalert2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "quietpilgrimalert2")
            ));

    /**
     * Only talk id 1 exists for the sherma prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SHERMATALK1 = REGISTRY.register("shermatalk1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "shermatalk1")
            ));

    /**
     * Key bindisready. The bind ids that follow are each separate keys.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BINDISREADY = REGISTRY.register("bindisready",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bindisready")
            ));

    /**
     * Bind finish event, independent of bindloop and bindbreak.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BINDFINISH = REGISTRY.register("bindfinish",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bindfinish")
            ));

    /**
     * The loop in the name is not enforced; SoundEvent has no looping setting, so repetition
     * depends on how it is played.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BINDLOOP = REGISTRY.register("bindloop",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bindloop")
            ));

    /**
     * Key hornetdamage, distinct from hornetdoubledamage declared later.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HORNETDAMAGE = REGISTRY.register("hornetdamage",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hornetdamage")
            ));

    /**
     * Bind break event; it shares nothing with the other bind ids beyond its prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BINDBREAK = REGISTRY.register("bindbreak",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bindbreak")
            ));

    /**
     * Key silkspearshoot. At volume 1.0 it is audible to 16 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SILKSPEARSHOOT = REGISTRY.register("silkspearshoot",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "silkspearshoot")
            ));

    /**
     * First of two numbered slash ids for this prefix. The prefix is written without the
     * underscores used in skarr_scout_death.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTSLASH1 = REGISTRY.register("skarrscoutslash1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutslash1")
            ));

    /**
     * Second numbered slash id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTSLASH2 = REGISTRY.register("skarrscoutslash2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutslash2")
            ));

    /**
     * Jump-attack event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTJUMPATTACK = REGISTRY.register("skarrscoutjumpattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutjumpattack")
            ));

    /**
     * Throw event, distinct from SPEARSKARRTHROW below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTTHROW = REGISTRY.register("skarrscoutthrow",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutthrow")
            ));

    /**
     * Key skarrscoutalertthud, a single path string with no separators.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTALERTTHUD = REGISTRY.register("skarrscoutalertthud",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutalertthud")
            ));

    /**
     * Attack-cry event. Playing it with a slash id needs two calls.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTATTACKCRY = REGISTRY.register("skarrscoutattackcry",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutattackcry")
            ));

    /**
     * Dig event, separate from the emerge and underground ids that follow.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTDIG = REGISTRY.register("skarrscoutdig",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutdig")
            ));

    /**
     * Emerge event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTEMERGE = REGISTRY.register("skarrscoutemerge",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutemerge")
            ));

    /**
     * Key skarrscoutunderground; nothing here marks it as looping.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSCOUTUNDERGROUND = REGISTRY.register("skarrscoutunderground",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrscoutunderground")
            ));

    /**
     * Talk event for the skarrstalker prefix. It differs from the underscored skarr_stalkeridle
     * and skarr_stalkerhurt ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSTALKERTALK = REGISTRY.register("skarrstalkertalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrstalkertalk")
            ));

    /**
     * Dive event; at volume 2.0 it reaches 32 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSTALKERDIVE = REGISTRY.register("skarrstalkerdive",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrstalkerdive")
            ));

    /**
     * Jump event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSTALKERJUMP = REGISTRY.register("skarrstalkerjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrstalkerjump")
            ));

    /**
     * Swing event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSTALKERSWING = REGISTRY.register("skarrstalkerswing",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrstalkerswing")
            ));

    /**
     * Key enemyblock. It is generic, not tied to one prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENEMYBLOCK = REGISTRY.register("enemyblock",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "enemyblock")
            ));

    /**
     * Flying event starting the spearskarr group.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEARSKARRFLY = REGISTRY.register("spearskarrfly",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "spearskarrfly")
            ));

    /**
     * Throw event for the spearskarr prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEARSKARRTHROW = REGISTRY.register("spearskarrthrow",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "spearskarrthrow")
            ));

    /**
     * Dive event, separate from the dive-land id below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEARSKARRDIVE = REGISTRY.register("spearskarrdive",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "spearskarrdive")
            ));

    /**
     * Landing after the dive; sequencing after SPEARSKARRDIVE is up to the caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEARSKARRDIVELAND = REGISTRY.register("spearskarrdiveland",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "spearskarrdiveland")
            ));

    /**
     * Jump event starting the skarrgard group.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDJUMP = REGISTRY.register("skarrgardjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardjump")
            ));

    /**
     * First of two numbered swing ids for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDSWING1 = REGISTRY.register("skarrgardswing1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardswing1")
            ));

    /**
     * Second numbered swing id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDSWING2 = REGISTRY.register("skarrgardswing2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardswing2")
            ));

    /**
     * Burrow event, separate from emerge below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDBURROW = REGISTRY.register("skarrgardburrow",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardburrow")
            ));

    /**
     * Emerge event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDEMERGE = REGISTRY.register("skarrgardemerge",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardemerge")
            ));

    /**
     * Key hornetdoubledamage, independent of the hornetdamage id above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HORNETDOUBLEDAMAGE = REGISTRY.register("hornetdoubledamage",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "hornetdoubledamage")
            ));

    /**
     * Landing event for the skarrgard prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDLAND = REGISTRY.register("skarrgardland",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardland")
            ));

    /**
     * Talk event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDTALK = REGISTRY.register("skarrgardtalk",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardtalk")
            ));

    /**
     * The end id is declared before the start id below. Registration order does not affect
     * playback order.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BIGENEMYDEATHEND = REGISTRY.register("bigenemydeathend",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bigenemydeathend")
            ));

    /**
     * Start id; any pairing with the end id exists only in the caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BIGENEMYDEATHSTART = REGISTRY.register("bigenemydeathstart",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bigenemydeathstart")
            ));

    /**
     * A loop name does not make it loop; the event is the same kind as all the others.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> AIRDRAFTLOOP = REGISTRY.register("airdraftloop",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "airdraftloop")
            ));

    /**
     * Alert event for the flapping prefix, declared far from its fly and death ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FLAPPINGFERTIDALERT = REGISTRY.register("flappingfertidalert",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "flappingfertidalert")
            ));

    /**
     * Death event for the skarrwing prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRWINGDEATH = REGISTRY.register("skarrwingdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrwingdeath")
            ));

    /**
     * Death event for the skarrstalker prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRSTALKERDEATH = REGISTRY.register("skarrstalkerdeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrstalkerdeath")
            ));

    /**
     * Death event for the skarrgard prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDDEATH = REGISTRY.register("skarrgarddeath",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgarddeath")
            ));

    /**
     * The stun end id is declared before the start id; order carries no meaning.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSSTUNEND = REGISTRY.register("bossstunend",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossstunend")
            ));

    /**
     * Stun start event.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSSTUNSTART = REGISTRY.register("bossstunstart",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossstunstart")
            ));

    /**
     * The looped stun sound needs continuous or repeated playback by its caller.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSSTUNNEDLOOP = REGISTRY.register("bossstunnedloop",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossstunnedloop")
            ));

    /**
     * First of three numbered boss death ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSDEATH1 = REGISTRY.register("bossdeath1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossdeath1")
            ));

    /**
     * Second boss death id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSDEATH2 = REGISTRY.register("bossdeath2",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossdeath2")
            ));

    /**
     * Third boss death id; at volume 4.0 it would reach 64 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSDEATH3 = REGISTRY.register("bossdeath3",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossdeath3")
            ));

    /**
     * Attack event for the mossmother prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERATTACK = REGISTRY.register("mossmotherattack",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherattack")
            ));

    /**
     * Cocoon-break event, a separate key from the attack above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERCOCOONBREAK = REGISTRY.register("mossmothercocoonbreak",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmothercocoonbreak")
            ));

    /**
     * Ceiling-dash event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERCEILINGDASH = REGISTRY.register("mossmotherceilingdash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherceilingdash")
            ));

    /**
     * Ceiling-slam event, distinct from the dash id just above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERCEILINGSLAM = REGISTRY.register("mossmotherceilingslam",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherceilingslam")
            ));

    /**
     * Key fallingstalactiteshatter, a single path with no separators.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FALLINGSTALACTITESHATTER = REGISTRY.register("fallingstalactiteshatter",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fallingstalactiteshatter")
            ));

    /**
     * Roar event for the mossmother prefix, separate from the generic BOSSROAR later.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERROAR = REGISTRY.register("mossmotherroar",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherroar")
            ));

    /**
     * Flying event for this prefix; it carries no loop flag.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERFLYING = REGISTRY.register("mossmotherflying",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherflying")
            ));

    /**
     * Another loop-named event registered like all the rest; repetition is external.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> RUMBLINGLOOP = REGISTRY.register("rumblingloop",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "rumblingloop")
            ));

    /**
     * An ost-suffixed id. Streaming, if wanted, is chosen in sounds.json.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSDEFEATEDOST = REGISTRY.register("bossdefeatedost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossdefeatedost")
            ));

    /**
     * Intro roar event starting the skulltyrant group.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTINTROROAR = REGISTRY.register("skulltyrantintroroar",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantintroroar")
            ));

    /**
     * Wake-up event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTWAKEUP = REGISTRY.register("skulltyrantwakeup",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantwakeup")
            ));

    /**
     * Normal landing event, distinct from the hard landing below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTLAND = REGISTRY.register("skulltyrantland",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantland")
            ));

    /**
     * Jump event for this prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTJUMP = REGISTRY.register("skulltyrantjump",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantjump")
            ));

    /**
     * Hard-landing event; at volume 2.5 it would be heard to 40 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTLANDHARD = REGISTRY.register("skulltyrantlandhard",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantlandhard")
            ));

    /**
     * Short roar, a separate key from the intro roar above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTSHORTROAR = REGISTRY.register("skulltyrantshortroar",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantshortroar")
            ));

    /**
     * Charge-dash event, distinct from the plain charge id below.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTCHARGEDASH = REGISTRY.register("skulltyrantchargedash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantchargedash")
            ));

    /**
     * Charge event for the skulltyrant prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKULLTYRANTCHARGE = REGISTRY.register("skulltyrantcharge",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skulltyrantcharge")
            ));

    /**
     * Key fallingboulderimpact. It is generic, not tied to one prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FALLINGBOULDERIMPACT = REGISTRY.register("fallingboulderimpact",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "fallingboulderimpact")
            ));

    /**
     * Shake event, separate from the impact id above.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOULDERSHAKE = REGISTRY.register("bouldershake",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bouldershake")
            ));

    /**
     * An ost-suffixed id whose file is chosen entirely by sounds.json.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> INCISIVEBATTLEOST = REGISTRY.register("incisivebattleost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "incisivebattleost")
            ));

    /**
     * Stun event for the mossmother prefix, distinct from the generic boss stun ids.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSMOTHERSTUN = REGISTRY.register("mossmotherstun",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossmotherstun")
            ));

    /**
     * Only suffix 1 exists for this roar id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDROAR1 = REGISTRY.register("skarrgardroar1",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgardroar1")
            ));

    /**
     * Generic roar id, separate from prefixed roars such as MOSSMOTHERROAR.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOSSROAR = REGISTRY.register("bossroar",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "bossroar")
            ));

    /**
     * An ost-suffixed id. Its range follows volume like every other variable-range event.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> STRIVEOST = REGISTRY.register("striveost",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "striveost")
            ));

    /**
     * Dash event for the skarrgard prefix.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SKARRGARDDASH = REGISTRY.register("skarrgarddash",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "skarrgarddash")
            ));

    /**
     * Key mossgrottoambience, separate from mossgrottoost. Adding entries after this one only
     * requires that they stay below REGISTRY.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MOSSGROTTOAMBIENCE = REGISTRY.register("mossgrottoambience",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "mossgrottoambience")
            ));
}
